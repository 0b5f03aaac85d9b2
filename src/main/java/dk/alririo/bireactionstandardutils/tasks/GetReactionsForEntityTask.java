/*
 * Syncs the reactions of one type for one entity from the server into Realm through
 * SyncWithDBReactionsManager.loadPaginatedReactions. In the normal mode it first collects the
 * server ids and the newest updatedTimestamp already stored locally and sends both in the request.
 * With forceReload it sends neither, and afterwards it deletes local rows whose server id was not
 * in the downloaded page. The task does nothing when entityId is null, and it always returns true.
 * Every field except the Realm provider and the context can be changed by a setter before a run.
 */
package dk.alririo.bireactionstandardutils.tasks;

import android.content.Context;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.GetReactionsForEntityRequestDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.utils.RealmProvider;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetReactionsForEntityTask extends SingleUseCase<Boolean> {
    private final RealmProvider realmProvider;
    private final Context context;
    private long featureId;
    /**
     * Boxed so that null can mean "no entity", in which case executeTask skips all work.
     */
    private Long entityId;
    private String entityType;
    private String reactionType;
    private Integer batchSize;
    private boolean getUpdates;
    private boolean forceReload;

    public GetReactionsForEntityTask(RealmProvider realmProvider, Context context, long featureId, Long entityId, String entityType, String reactionType, Integer batchSize, boolean getUpdates, boolean forceReload) {
        this.realmProvider = realmProvider;
        this.context = context;
        this.featureId = featureId;
        this.entityId = entityId;
        this.entityType = entityType;
        this.reactionType = reactionType;
        this.batchSize = batchSize;
        this.getUpdates = getUpdates;
        this.forceReload = forceReload;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        if (entityId != null) {
            try (Realm realm = realmProvider.getRealm()) {
                List<Long> existingIds = new ArrayList<>();
                Number max = null;
                // With forceReload, existingIds stays empty and max stays null, so the request
                // carries no local state.
                if (!forceReload) {
                    RealmQuery<Reaction> reactionRealmQuery = realm.where(Reaction.class)
                            .equalTo("featureId", featureId)
                            .equalTo("entityId", entityId)
                            .equalTo("reactionType", reactionType)
                            .equalTo("entityType", entityType);
                    // Realm's max returns null when no row matches, which leaves the last-updated
                    // timestamp null in the request.
                    max = reactionRealmQuery
                            .max("updatedTimestamp");

                    // findAll runs on the same query after max and gives the server ids of every
                    // stored row with these four keys.
                    RealmResults<Reaction> reactionList = reactionRealmQuery.findAll();
                    for (Reaction reaction : reactionList) {
                        existingIds.add(reaction.getServerId());
                    }
                }

                GetReactionsForEntityRequestDTO dto = new GetReactionsForEntityRequestDTO();
                dto.setGetUpdates(getUpdates);
                dto.setEntityId(entityId);
                dto.setEntityType(entityType);
                dto.setReactionType(reactionType);
                dto.setBatchSize(batchSize);
                dto.setExistingIds(existingIds);
                // The stored maximum is read as epoch milliseconds for the Date.
                dto.setLastUpdatedTimestamp(max != null ? new Date(max.longValue()): null);

                // The downloaded page's ids are used below only when forceReload is set.
                List<ReactionDTO> paginatedReactions = SyncWithDBReactionsManager.loadPaginatedReactions(context, realm, featureId, dto);
                // Example: local ids 5, 7 and 9 with a download of 7 and 9 keeps 7 and 9 and
                // deletes 5. Only rows that match all four keys are considered, so other entities
                // and reaction types are untouched.
                if (forceReload) {
                    Long[] idsDownloaded = new Long[paginatedReactions.size()];
                    for (int i = 0; i < paginatedReactions.size(); i++) {
                        idsDownloaded[i] = paginatedReactions.get(i).getId();
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            //delete unexisting reactions
                            RealmResults<Reaction> reactionsToBeDeleted = realm.where(Reaction.class)
                                    .equalTo("featureId", featureId)
                                    .equalTo("entityId", entityId)
                                    .equalTo("reactionType", reactionType)
                                    .equalTo("entityType", entityType)
                                    .not().in("serverId", idsDownloaded)
                                    .findAll();
                            // The delete is skipped when every local row appeared in the download.
                            if (reactionsToBeDeleted.size() > 0) {
                                reactionsToBeDeleted.deleteAllFromRealm();
                            }
                        }
                    });
                }
            }
        }

        // Returned whether or not anything was loaded or deleted.
        return true;
    }

    public void setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
    }

    public void setGetUpdates(boolean getUpdates) {
        this.getUpdates = getUpdates;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }
}
