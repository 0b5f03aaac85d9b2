/*
 * SyncReactionsManager serializes this with Gson as the body of the latest-reactions call. The
 * Integer and Boolean fields are boxed, so an unset option stays null, and Gson's default leaves
 * null fields out of the JSON, so it is not sent.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class GetLatestReactionsForEntitiesRequestDTO {

    private List<EntityDTO> entities;
    /**
     * Per-entity cap on returned reactions; if left null it is omitted from the request.
     */
    private Integer numberOfReactionsPerEntity;
    private String reactionType;
    private Boolean showOnlyTopLevelReactions;


    public List<EntityDTO> getEntities() {
        return entities;
    }

    public Integer getNumberOfReactionsPerEntity() {
        return numberOfReactionsPerEntity;
    }

    public String getReactionType() {
        return reactionType;
    }

    public Boolean getShowOnlyTopLevelReactions() {
        return showOnlyTopLevelReactions;
    }


    public void setEntities(List<EntityDTO> entities) {
        this.entities = entities;
    }

    public void setNumberOfReactionsPerEntity(Integer numberOfReactionsPerEntity) {
        this.numberOfReactionsPerEntity = numberOfReactionsPerEntity;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public void setShowOnlyTopLevelReactions(Boolean showOnlyTopLevelReactions) {
        this.showOnlyTopLevelReactions = showOnlyTopLevelReactions;
    }
}
