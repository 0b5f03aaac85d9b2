/*
 * Calls ReactionManager.getLatestReactionTypesForEntities with an open Realm for one feature,
 * reaction type, entity type and list of entity ids. Callers set these values, plus the reload
 * flag, through the setters before the task runs; executeTask reads them without checks. When
 * forceReload is set, matching Reaction rows are first deleted in one transaction, so the fetch
 * starts without them. The Realm closes when the try block ends, and the result is true whenever
 * no exception escapes.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;

import java.util.List;

public class GetLatestReactionTypesForEntitiesTask extends SingleUseCase<Boolean> {

    private RealmProvider realmProvider;

    private Context context;
    private int featureId;
    private String entityType;
    private boolean forceReload;
    private String reactionType;
    private List<Long> entityIds;

    public GetLatestReactionTypesForEntitiesTask(RealmProvider realmProvider, Context context) {
        this.realmProvider = realmProvider;
        this.context = context;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm = realmProvider.getRealm()) {
            if (forceReload) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // A row is deleted only if all four filters match; rows with syncIgnore
                        // set to true are kept.
                        realm.where(Reaction.class)
                                .equalTo("syncIgnore", false)
                                .equalTo("featureId", featureId)
                                .equalTo("reactionType", reactionType)
                                .equalTo("entityType", entityType)
                                .findAll().deleteAllFromRealm();
                    }
                });
            }
            ReactionManager.getLatestReactionTypesForEntities(context, realm, reactionType, featureId, entityIds, entityType);
        }
        return true;
    }
}
