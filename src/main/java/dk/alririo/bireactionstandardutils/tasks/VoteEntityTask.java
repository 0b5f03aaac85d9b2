/*
 * Adds or removes an up vote or a down vote on one entity and keeps the two exclusive: adding one
 * kind first deletes any existing vote of the other kind. Existing votes are found with
 * ReactionManager.getEntityReactionId, and the code treats -1 from it as "none exists". Writes go
 * through SyncWithDBReactionsManager. After each change the affected vote counts are recomputed,
 * using a single Realm instance that is closed when executeTask ends.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Collections;

public class VoteEntityTask extends SingleUseCase<Boolean> {
    private final RealmProvider realmProvider;
    private final Context context;
    /**
     * Kept as a long for saveReaction but cast to int for every ReactionManager call, so it must
     * fit in an int or the lookups will use a truncated value.
     */
    private long featureId;
    private long entityId;
    private String entityType;
    /**
     * Must be non-null when the task runs, because a switch on a null enum throws
     * NullPointerException.
     */
    private OperationType operationType;

    public VoteEntityTask(RealmProvider realmProvider, Context context, long featureId, long entityId, String entityType, OperationType operationType) {
        this.realmProvider = realmProvider;
        this.context = context;
        this.featureId = featureId;
        this.entityId = entityId;
        this.entityType = entityType;
        this.operationType = operationType;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm = realmProvider.getRealm()) {
            switch (operationType) {
                case ADD_UP_VOTE:
                    // An up vote replaces a down vote, so any existing down vote is deleted first.
                    long downVoteReactionId = ReactionManager.getEntityReactionId(realm, (int) featureId, entityId, entityType, "DownVoting");
                    if (downVoteReactionId != -1L) {
                        SyncWithDBReactionsManager.deleteReaction(context, realm, downVoteReactionId);
                    }

                    long reactionId = ReactionManager.getEntityReactionId(realm, (int) featureId, entityId, entityType, "UpVoting");
                    // A new UpVoting reaction is saved only when none exists, so repeating
                    // ADD_UP_VOTE does not create a duplicate.
                    if (reactionId == -1L) { //add reaction
                        ReactionDTO reactionDTO = new ReactionDTO();
                        reactionDTO.setEntityType(entityType);
                        reactionDTO.setEntityId(entityId);
                        reactionDTO.setReactionType("UpVoting");
                        SyncWithDBReactionsManager.saveReaction(context, realm, featureId, reactionDTO);
                    }
                    // Both types are recounted because the down vote may have been deleted above.
                    // This runs even when nothing changed.
                    ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, (int) featureId, Collections.singletonList(entityId), entityType, Arrays.asList("DownVoting", "UpVoting"));
                    break;
                case DELETE_UP_VOTE:
                    long delReactionId = ReactionManager.getEntityReactionId(realm, (int) featureId, entityId, entityType, "UpVoting");
                    // Recounts only when an up vote was actually deleted; with none found, this
                    // case does nothing.
                    if (delReactionId != -1L) {
                        SyncWithDBReactionsManager.deleteReaction(context, realm, delReactionId);
                        ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, (int) featureId, Collections.singletonList(entityId), entityType, Collections.singletonList("UpVoting"));
                    }
                    break;
                case ADD_DOWN_VOTE:
                    // Mirrors ADD_UP_VOTE: any existing up vote is deleted before the down vote is
                    // ensured.
                    long upVoteReactionId = ReactionManager.getEntityReactionId(realm, (int) featureId, entityId, entityType, "UpVoting");
                    if (upVoteReactionId != -1L) {
                        SyncWithDBReactionsManager.deleteReaction(context, realm, upVoteReactionId);
                    }

                    long rId = ReactionManager.getEntityReactionId(realm, (int) featureId, entityId, entityType, "DownVoting");
                    if (rId == -1L) { //add reaction
                        ReactionDTO reactionDTO = new ReactionDTO();
                        reactionDTO.setEntityType(entityType);
                        reactionDTO.setEntityId(entityId);
                        reactionDTO.setReactionType("DownVoting");
                        SyncWithDBReactionsManager.saveReaction(context, realm, featureId, reactionDTO);
                    }
                    // Example: an entity with an up vote gets ADD_DOWN_VOTE. The up vote is
                    // deleted, a DownVoting reaction is saved, and both counts are recomputed.
                    ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, (int) featureId, Collections.singletonList(entityId), entityType, Arrays.asList("DownVoting", "UpVoting"));
                    break;
                case DELETE_DOWN_VOTE:
                    long delDownVoteReactionId = ReactionManager.getEntityReactionId(realm, (int) featureId, entityId, entityType, "DownVoting");
                    // Works like DELETE_UP_VOTE for the DownVoting type: nothing is deleted or
                    // recounted when no down vote exists.
                    if (delDownVoteReactionId != -1L) {
                        SyncWithDBReactionsManager.deleteReaction(context, realm, delDownVoteReactionId);
                        ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, (int) featureId, Collections.singletonList(entityId), entityType, Collections.singletonList("DownVoting"));
                    }
                    break;
            }
        }

        return true;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    /**
     * Selects which of the four vote changes executeTask performs.
     */
    public enum OperationType {
        ADD_UP_VOTE,
        DELETE_UP_VOTE,
        ADD_DOWN_VOTE,
        DELETE_DOWN_VOTE
    }
}
