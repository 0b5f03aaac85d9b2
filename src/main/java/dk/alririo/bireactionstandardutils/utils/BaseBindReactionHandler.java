/*
 * Watches the Realm Reaction records that match a feature, reaction type, entity type and item id,
 * and hands them to subclass hooks. bind drops listeners from any earlier result, runs the query
 * and registers a change listener. It then calls both hooks once, with the first match and with
 * the whole result. Later changes call only the single-reaction hook. unbind detaches the
 * listener, and setEntityType changes only the query built by the next bind.
 */
package dk.alririo.bireactionstandardutils.utils;

import dk.alririo.bireactions.model.Reaction;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public abstract class BaseBindReactionHandler<C extends RealmObject> {

    protected final Realm realm;

    protected final String reactionType;
    protected String entityType;
    private RealmResults<Reaction> entityReactionResult;

    public BaseBindReactionHandler(Realm realm,
                                   String entityType,
                                   final String reactionType) {

        this.realm = realm;
        this.entityType = entityType;
        this.reactionType = reactionType;
    }

    public void bind(long featureId,
                     final long itemId) {

        // Rebinding to another item first detaches the old result, so changes to the previous item
        // no longer reach the hooks.
        if (entityReactionResult != null && entityReactionResult.isValid()) {
            entityReactionResult.removeAllChangeListeners();
        }

        entityReactionResult = getRealmQuery(featureId, itemId).findAll();

        entityReactionResult.addChangeListener(entityMessagesChangedListener);

        // first(null) gives null when nothing matches, so the hook must handle a missing reaction
        // instead of catching an exception.
        bindMessagesStatus(entityReactionResult.first(null));

        // The collection hook runs only here, once per bind; change notifications never call it.
        bindMessagesStatus(entityReactionResult);
    }

    public void unbind() {
        if (entityReactionResult != null && entityReactionResult.isValid()) {
            entityReactionResult.removeAllChangeListeners();
        }
    }

    public RealmQuery<Reaction> getRealmQuery(long featureId, final long itemId) {
        return realm.where(Reaction.class)
                .equalTo("featureId", featureId)
                .equalTo("reactionType", reactionType)
                .equalTo("entityType", entityType)
                .equalTo("entityId", itemId);
    }

    /**
     * On each change only the first matching reaction, or null when the set became empty, is
     * passed on.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<Reaction>> entityMessagesChangedListener =
            (results, changeSet) -> bindMessagesStatus(results.first(null));

    protected abstract void bindMessagesStatus(Reaction likess);

    protected abstract void bindMessagesStatus(RealmResults<Reaction> likess);

    /**
     * The entity type in effect now is kept until the next bind; the current result and listener
     * stay as they are.
     */
    public void setEntityType(String entityType){
        this.entityType = entityType;
    }

}
