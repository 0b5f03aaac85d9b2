/*
 * Carries a list of conversation ids together with the time they were last read, as one request
 * body. The list form covers several conversations at once, and the single-id form covers one.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SetUnreadConversationStatusRequestDTO {
    private List<Long> conversationIds = null;
    private Date lastReadTimestamp;

    public SetUnreadConversationStatusRequestDTO(List<Long> conversationIds, Date lastReadTimestamp) {
        this.conversationIds = conversationIds;
        this.lastReadTimestamp = lastReadTimestamp;
    }

    /**
     * Wraps the id with Collections.singletonList, which gives a fixed list of size one that
     * cannot be changed. A null id gives a list holding one null element.
     */
    public SetUnreadConversationStatusRequestDTO(Long conversationId, Date lastReadTimestamp) {
        this.conversationIds = Collections.singletonList(conversationId);
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public List<Long> getConversationIds() {
        return conversationIds;
    }

    public void setConversationIds(List<Long> conversationIds) {
        this.conversationIds = conversationIds;
    }

    public Date getLastReadTimestamp() {
        return lastReadTimestamp;
    }

    public void setLastReadTimestamp(Date lastReadTimestamp) {
        this.lastReadTimestamp = lastReadTimestamp;
    }
}
