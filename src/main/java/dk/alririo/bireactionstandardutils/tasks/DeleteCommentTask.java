/*
 * Deletes one comment by its server id and then recounts the "Comment" reactions of the entity it
 * belonged to, using one Realm instance that is closed when executeTask ends. The task returns
 * true whether or not a matching comment was found.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

public class DeleteCommentTask extends SingleUseCase<Boolean> {
    private final RealmProvider realmProvider;
    private final Context context;
    private final int featureId;
    /**
     * Not final, so setCommentId can point the task at another comment before it runs.
     */
    private long commentId;

    public DeleteCommentTask(RealmProvider realmProvider, Context context, int featureId, long commentId) {
        this.realmProvider = realmProvider;
        this.context = context;
        this.featureId = featureId;
        this.commentId = commentId;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm  = realmProvider.getRealm()) {

            Reaction comment = realm.where(Reaction.class)
                    .equalTo("serverId", commentId)
                    .findFirst();
            // When no local row has that server id, nothing is deleted or recounted.
            if (comment != null) {
                // The entity keys are read before the delete, so the recount still has them after
                // the row is gone.
                long entityId = comment.getEntityId();
                String entityType = comment.getEntityType();
                //delete reaction
                SyncWithDBReactionsManager.deleteReaction(context, realm, commentId);
                //update reaction count
                ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, featureId, Collections.singletonList(entityId), entityType, List.of("Comment"));
            }
            return true;
        }
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
