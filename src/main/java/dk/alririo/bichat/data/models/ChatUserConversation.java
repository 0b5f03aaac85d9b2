/*
 * Realm-persisted record linking a user id to a conversation id, with an active flag, a keyValues
 * string and a last-read time. The String id is the primary key that identifies each stored row,
 * while the primitive long and boolean fields read as 0 and false when never set.
 */
package dk.alririo.bichat.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Chat user conversation.
 */
public class ChatUserConversation extends RealmObject {

    /**
     * Realm requires the primary key to be unique per table, so two records with the same id
     * cannot coexist, and the value has to be set before the object is stored.
     */
    @PrimaryKey
    private String id;
    private long userId;
    private long conversationId;
    private boolean active;
    private String keyValues;
    private Date lastReadTimestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getKeyValues() {
        return keyValues;
    }

    public void setKeyValues(String keyValues) {
        this.keyValues = keyValues;
    }

    public void setLastReadTimestamp(Date lastReadTimestamp) {
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public Date getLastReadTimestamp() {
        return lastReadTimestamp;
    }
}
