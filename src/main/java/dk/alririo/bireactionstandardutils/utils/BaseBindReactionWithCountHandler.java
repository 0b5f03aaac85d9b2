/*
 * bind and unbind must come in pairs: bind swaps the held count query for the new item and
 * attaches the one shared listener, unbind detaches it. The realm, entityType and reactionType
 * come from the parent class.
 */
package dk.alririo.bireactionstandardutils.utils;

import dk.alririo.bireactions.model.EntityCountReaction;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Like BaseBindReactionHandler, and also watches the entity's count of that reaction type
 * (EntityCountReaction), passing it (or null when there is none, i.e. a count of 0) to
 * bindReactionsCount on bind and on every change.
 */
public abstract class BaseBindReactionWithCountHandler<C extends RealmObject> extends BaseBindReactionHandler<C> {

    private RealmResults<EntityCountReaction> countResult;

    private final RealmChangeListener<RealmResults<EntityCountReaction>> countChangedListener =
            results -> bindReactionsCount(results.isEmpty() ? null : results.first());

    public BaseBindReactionWithCountHandler(Realm realm, String entityType, String reactionType) {
        super(realm, entityType, reactionType);
    }

    @Override
    public void bind(long featureId, long itemId) {
        super.bind(featureId, itemId);

        // Detaches the previous item's listener first; without this, count changes for the old
        // item would still reach bindReactionsCount after rebinding. Results that are no longer
        // valid are skipped.
        if (countResult != null && countResult.isValid()) {
            countResult.removeAllChangeListeners();
        }
        countResult = realm.where(EntityCountReaction.class)
                .equalTo("entityId", itemId)
                .equalTo("entityType", entityType)
                .equalTo("reactionType", reactionType)
                .findAll();
        countResult.addChangeListener(countChangedListener);
        // Change listeners fire only on later changes, so the current count is pushed once by
        // hand; an empty result, meaning there is no record, is passed as null.
        bindReactionsCount(countResult.isEmpty() ? null : countResult.first());
    }

    @Override
    public void unbind() {
        super.unbind();
        if (countResult != null && countResult.isValid()) {
            countResult.removeAllChangeListeners();
        }
    }

    protected abstract void bindReactionsCount(EntityCountReaction entityCountReaction);
}
