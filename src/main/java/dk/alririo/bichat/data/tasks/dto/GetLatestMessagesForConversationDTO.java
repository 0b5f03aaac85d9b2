/*
 * Holds an entity id and type together with a list of conversation items, stored under the name
 * reactions.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.List;

public class GetLatestMessagesForConversationDTO {

    /**
     * Boxed Long, so it is null until set.
     */
    private Long entityId;
    private String entityType;

    private List<ChatConversationItemDTO> reactions;

    public Long getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public List<ChatConversationItemDTO> getReactions() {
        return reactions;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setReactions(List<ChatConversationItemDTO> reactions) {
        this.reactions = reactions;
    }

}
