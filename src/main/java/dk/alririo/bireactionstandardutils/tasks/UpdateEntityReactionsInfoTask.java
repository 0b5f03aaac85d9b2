/*
 * Recomputes the Comment and Like counts for a batch of entities of one type, then calls
 * ReactionManager.getLikesForUser for that type. It returns true when it ran and false when it was
 * skipped.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

public class UpdateEntityReactionsInfoTask extends SingleUseCase<Boolean> {
    private final RealmProvider realmProvider;
    private final Context context;
    private List<Long> entityIds;
    private String entityType;
    /**
     * -1 marks an unset feature id, so executeTask will not run until setFeatureId is called.
     */
    private int featureId = -1;//default is not set (shouldn't be used)

    public UpdateEntityReactionsInfoTask(Context context, RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
        this.context = context;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        // Returns false without opening Realm when the ids are null or empty or the feature id is
        // still -1.
        if (entityIds != null && !entityIds.isEmpty() && featureId != -1) {
            try (Realm realm = realmProvider.getRealm()) {
                ReactionManager.updateReactionsOfTypeCountForEntities(context, realm, featureId, entityIds, entityType, Arrays.asList("Comment", "Like"));
                // null is passed as the fourth argument.
                ReactionManager.getLikesForUser(context, realm, featureId, null, entityType);
            }

            return true;
        }

        return false;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }
}
