/*
 * Deletes a single reaction by id, clears the cached EntityCountReaction rows for its entity and
 * type, and, for a top-level reaction, recomputes the entity's count or average rating. When the
 * reaction has a parent, the count cleanup uses the parent's server id as the entity id, and the
 * final recount step is skipped. One Realm instance serves every step and is closed on return.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bireactionstandardutils.preferences.ReactionPreferences;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Collections;

public class DeleteReactionTask extends SingleUseCase<Boolean> {
    private final RealmProvider realmProvider;
    private final Context context;
    private final int featureId;
    private Reaction reaction;
    private long entityId;
    private String entityType;
    private final boolean hasParentReaction;

    public DeleteReactionTask(RealmProvider realmProvider, Context context, int featureId, Reaction reaction, String entityType) {
        this.realmProvider = realmProvider;
        this.context = context;
        this.featureId = featureId;
        this.reaction = reaction;
        // Computed once here. setReaction does not recompute this flag or entityId.
        hasParentReaction = reaction.getParentReaction() != null;
        this.entityId = hasParentReaction ? reaction.getParentReaction().getServerId() : reaction.getEntityId();
        this.entityType = entityType;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm = realmProvider.getRealm()){
            // A positive server id is used directly. A server id of 0 or less falls back to
            // looking up this entity's reaction of this type in the feature.
            long reactionId = reaction.getServerId() > 0L ? reaction.getServerId() : ReactionManager.getEntityReactionId(realm, featureId, entityId, entityType, reaction.getReactionType());
            SyncWithDBReactionsManager.deleteReaction(context, realm, reactionId);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inside one transaction, removes every cached count row that matches this
                    // entity, entity type and reaction type.
                    RealmResults<EntityCountReaction> entityCountReactions = realm.where(EntityCountReaction.class)
                            .equalTo("entityId", entityId)
                            .equalTo("entityType", entityType)
                            .equalTo("reactionType", reaction.getReactionType())
                            .findAll();
                    if (entityCountReactions != null) {
                        entityCountReactions.deleteAllFromRealm();
                    }
                }
            });

            if(!hasParentReaction) {
                // Reaction types outside these five cases get no recount. getReactionType must be
                // non-null, because a switch on a null String throws NullPointerException.
                switch (reaction.getReactionType()) {
                    case "Comment":
                    case "Like":
                    case "DownVoting":
                    case "UpVoting":
                        ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, featureId, Collections.singletonList(reaction.getEntityId()), entityType, Collections.singletonList(reaction.getReactionType()));
                        break;
                    case "Rating":
                        ReactionManager.updateAvgRatingForEntities(context, realm, featureId, Collections.singletonList(reaction.getEntityId()), entityType);
                        // getNumber must be non-null for a Rating, because intValue is called on
                        // it.
                        ReactionPreferences.getInstance().setEntityRatingValue(context, reaction.getEntityId(), reactionId, reaction.getNumber().intValue());
                        break;
                }
            }
            return true;
        }
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setReaction(Reaction reaction) {
        this.reaction = reaction;
    }
}
