/*
 * Serializable bean for one page of the who-reacted query. The only constructor takes the entity
 * id, entity type and reaction type, and the page is set afterwards through setOffset and setSize.
 */
package dk.alririo.bireactions.services.model.reaction;

import java.io.Serializable;

/**
 * Asks who reacted with a reaction type on an entity; offset and size select a page.
 */
public class GetWhoReactedForEntityRequestDTO implements Serializable {

    private Long entityId;
    private String entityType;
    private String reactionType;
    /**
     * Integer, not int: offset and size stay null unless their setters are called, since the
     * constructor does not set them.
     */
    private Integer offset;
    private Integer size;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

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

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    /**
     * There is no no-argument constructor, so every instance names its entity and reaction type
     * when it is created.
     */
    public GetWhoReactedForEntityRequestDTO(Long entityId, String entityType, String reactionType) {
        this.entityId = entityId;
        this.entityType = entityType;
        this.reactionType = reactionType;
    }

}
