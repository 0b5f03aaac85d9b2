/*
 * Parameters for loading a page of messages in a conversation: how many to load, around which
 * reference message and in which direction. The constructor sets all four together, and the
 * setters can change them later.
 */
package dk.alririo.bichat.data.tasks.dto;

public class GetConversationMessagesRequestDTO {

    /**
     * Reordering these constants changes their ordinal() values and the order returned by
     * values().
     */
    public enum SearchDirection {
        BACKWARD,
        CENTER,
        FORWARD
    }

    private long conversationId;
    private int size;
    /**
     * Boxed, so it may be null. Direction may also be null, since the constructor does not check
     * either value.
     */
    private Long referenceId;
    private SearchDirection direction;

    public GetConversationMessagesRequestDTO(long conversationId, int size, Long referenceId, SearchDirection direction) {
        this.conversationId = conversationId;
        this.size = size;
        this.referenceId = referenceId;
        this.direction = direction;
    }

    public long getConversationId() {
        return conversationId;
    }

    public SearchDirection getDirection() {
        return direction;
    }

    public Long getReferenceId() {
        return referenceId;
    }

    public int getSize() {
        return size;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public void setDirection(SearchDirection direction) {
        this.direction = direction;
    }

    public void setReferenceId(Long referenceId) {
        this.referenceId = referenceId;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
