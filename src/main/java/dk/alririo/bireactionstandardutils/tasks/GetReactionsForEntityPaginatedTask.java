/*
 * Fetches one page of reactions for an entity through SyncWithDBReactionsManager, using the
 * request DTO and feature id given at construction. The Realm it uses is closed when executeTask
 * returns. loadRealmCommentList builds a local Realm query for top-level reactions (those with no
 * parentReaction) that match the request's entity id, entity type and reaction types plus this
 * feature id. applyTopLevelReactionQuery then sorts that query.
 */
package dk.alririo.bireactionstandardutils.tasks;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.GetPaginatedReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.PaginatedResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.utils.SyncWithDBReactionsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import org.apache.commons.lang.StringUtils;

public class GetReactionsForEntityPaginatedTask extends SingleUseCase<PaginatedResponseDTO<ReactionDTO>> {
    private GetPaginatedReactionsRequestDTO getPaginatedReactionsRequestDTO;
    private long featureId;

    public GetReactionsForEntityPaginatedTask(GetPaginatedReactionsRequestDTO getPaginatedReactionsRequestDTO, long featureId) {
        this.getPaginatedReactionsRequestDTO = getPaginatedReactionsRequestDTO;
        this.featureId = featureId;
    }

    @Override
    protected PaginatedResponseDTO<ReactionDTO> executeTask() throws Exception {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            return SyncWithDBReactionsManager.getReactionsForEntityPaginated(BaseApplicationController.getInstance(), realm, featureId, getPaginatedReactionsRequestDTO);
        }
    }


    public void loadRealmCommentList(Realm realm) {
        // The reaction type list is turned into an array for Realm's in filter, so a row matches
        // if its type equals any listed type.
        RealmQuery<Reaction> query = realm.where(Reaction.class)
                .equalTo("entityId", getPaginatedReactionsRequestDTO.getEntityId())
                .isNull("parentReaction")
                .equalTo("featureId", featureId)
                .equalTo("entityType", getPaginatedReactionsRequestDTO.getEntityType())
                .in("reactionType", getPaginatedReactionsRequestDTO.getReactionTypes().toArray(new String[0]));
        applyTopLevelReactionQuery(query).findAll();
    }

    /**
     * Sorts the query by creation or update time; update time is the default.
     */
    protected RealmQuery applyTopLevelReactionQuery(RealmQuery<Reaction> query) {
        String sortBy = getPaginatedReactionsRequestDTO.getSortBy();
        // Only a case-insensitive "createdTimestamp" selects creation time. Empty, null or any
        // other value, such as "name", falls back to updatedTimestamp.
        String filterParam = StringUtils.isEmpty(sortBy) ? "updatedTimestamp" : ("createdTimestamp".equalsIgnoreCase(sortBy) ? "createdTimestamp" : "updatedTimestamp");
        // Example: sortBy "CREATEDTIMESTAMP" with isSortAscending false sorts by createdTimestamp
        // in descending order.
        return getPaginatedReactionsRequestDTO.isSortAscending() ? query.sort(filterParam, Sort.ASCENDING) : query.sort(filterParam, Sort.DESCENDING);
    }
}
