package dk.alririo.bichat.data.tasks.dto;

import java.util.List;

/**
 * Request body to find or create a conversation, to update one, or to invite users to one. A null
 * id asks for a new conversation (or the existing one of the same users).
 */
public class GetChatConversationRequestDTO {

    private Long id;
    private String name;
    private String description;
    private String topic;
    private List<Long> userIds;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }
}
