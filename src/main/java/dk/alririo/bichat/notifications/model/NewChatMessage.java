/*
 * Serializable message naming a conversation and one message in it.
 */
package dk.alririo.bichat.notifications.model;

import java.io.Serializable;

public class NewChatMessage implements Serializable {
    public long conversationId;
    public long messageId;
}
