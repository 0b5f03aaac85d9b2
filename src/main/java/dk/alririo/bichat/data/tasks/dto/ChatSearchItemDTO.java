/*
 * Plain holder for one search hit; the screens read every field through its getters.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.Date;

/**
 * One search hit: a conversation or a message. An id of -1 marks the adapter's load-more row.
 */
public class ChatSearchItemDTO {

    /**
     * Only id, type and title have setters, so an item built in code, such as the load-more row,
     * leaves description, topic, thumbnailUrl and timestamp null and conversationId at 0.
     */
    private long id;
    private String type;
    private String title;
    private String description;
    private String topic;
    private String thumbnailUrl;
    private Date timestamp;
    private long conversationId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getTopic() {
        return topic;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public long getConversationId() {
        return conversationId;
    }
}
