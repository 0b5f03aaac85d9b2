/*
 * Request body for the top-entities-by-reaction-count call, serialized by a plain Gson instance
 * without the date format the other calls use.
 */
package dk.alririo.bireactions.services.model.reaction;

public class GetTopEntitiesByReactionsCountRequestDTO {

    private String entityType;
    /**
     * A primitive int, so an unset limit is sent as 0 rather than omitted.
     */
    private int maxListCount;
    private String reactionType;


    public String getEntityType() {
        return entityType;
    }

    public int getMaxListCount() {
        return maxListCount;
    }

    public String getReactionType() {
        return reactionType;
    }


    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setMaxListCount(int maxListCount) {
        this.maxListCount = maxListCount;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }
}
