/*
 * Holds the read state of one conversation: its id, how many new messages it has and the time it
 * was last read. All three values are set in the constructor and can be read or replaced through
 * plain getters and setters.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.Date;

public class ConversationReadStatusDTO {
    private long conversationId;
    private int newMessagesCount;
    /**
     * The Date reference passed in is stored as given, and the getter returns that same reference,
     * so changes to it made outside show through here.
     */
    private Date lastReadTimestamp;

    public ConversationReadStatusDTO(long conversationId, int newMessagesCount, Date lastReadTimestamp) {
        this.conversationId = conversationId;
        this.newMessagesCount = newMessagesCount;
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public Date getLastReadTimestamp() {
        return lastReadTimestamp;
    }

    public void setLastReadTimestamp(Date lastReadTimestamp) {
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public int getNewMessagesCount() {
        return newMessagesCount;
    }

    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
    }
}
