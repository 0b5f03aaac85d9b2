/*
 * Paginated reaction query for one entity, built in a single constructor call and serialized by
 * Gson as the body of getReactionsForEntityPaginated. Paging and sorting live in the superclass;
 * this class adds the entity key, an optional offset entry id and a reaction-type filter.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class GetPaginatedReactionsRequestDTO extends PaginatedRequestDTO {

    /**
     * Boxed so it can be null and then left out of the JSON, unlike entityId, whose primitive long
     * is always sent, as 0 when unset.
     */
    private Long offsetEntryId;
    private long entityId;
    private String entityType;
    private List<String> reactionTypes;


    public GetPaginatedReactionsRequestDTO(int page, int pageSize, String sortBy, boolean sortAsc, Long offsetEntryId, long entityId, String entityType, List<String> reactionTypes) {
        // The fifth superclass argument is always null here; only page, page size and sort
        // settings come from the caller.
        super(page, pageSize, sortBy, sortAsc, null);
        this.offsetEntryId = offsetEntryId;
        this.entityId = entityId;
        this.entityType = entityType;
        this.reactionTypes = reactionTypes;
    }

    public long getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public Long getOffsetEntryId() {
        return offsetEntryId;
    }

    public List<String> getReactionTypes() {
        return reactionTypes;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setOffsetEntryId(Long offsetEntryId) {
        this.offsetEntryId = offsetEntryId;
    }

    public void setReactionTypes(List<String> reactionTypes) {
        this.reactionTypes = reactionTypes;
    }
}
