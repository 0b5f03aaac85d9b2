package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * Asks for the current user's reactions of one type (on one entity, or on all when entityId is null).
 */
public class GetReactionsForUserRequestDTO implements Serializable {

    private String entityType;
    private String reactionType;
    private Long entityId;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

}
