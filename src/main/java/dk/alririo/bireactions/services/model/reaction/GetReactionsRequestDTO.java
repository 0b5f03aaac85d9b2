/*
 * Shared request body that SyncReactionsManager sends to both the average and the count
 * reaction-type calls for entities. It carries a single reactionType and a reactionTypes list side
 * by side; nothing here checks or merges them, so each is sent as set.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.util.List;

public class GetReactionsRequestDTO {

    private List<EntityDTO> entities;
    private Integer numberOfReactionsPerEntity;
    private String reactionType;
    /**
     * Independent of reactionType; both may be set, and Gson writes only the non-null ones.
     */
    private List<String> reactionTypes;
    /**
     * Boxed, so null means the flag is omitted from the JSON rather than sent as false.
     */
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

    public List<String> getReactionTypes() {
        return reactionTypes;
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

    public void setReactionTypes(List<String> reactionTypes) {
        this.reactionTypes = reactionTypes;
    }

    public void setShowOnlyTopLevelReactions(Boolean showOnlyTopLevelReactions) {
        this.showOnlyTopLevelReactions = showOnlyTopLevelReactions;
    }
}
