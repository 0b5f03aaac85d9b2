/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of a chat conversation. These
 * include its participant list and the latest message's text and timestamp, kept on the
 * conversation itself.
 */
package io.realm;

import dk.alririo.bichat.data.models.ChatUser;

public interface dk_alririo_bichat_data_models_ChatConversationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$topic();
    public void realmSet$topic(String value);
    public long realmGet$lastMessageTimestamp();
    public void realmSet$lastMessageTimestamp(long value);
    public String realmGet$foreignSystemId();
    public void realmSet$foreignSystemId(String value);
    public boolean realmGet$hasUnreadMessages();
    public void realmSet$hasUnreadMessages(boolean value);
    /**
     * Participants are held as a to-many RealmList of ChatUser objects rather than as ids.
     */
    public RealmList<ChatUser> realmGet$participants();
    public void realmSet$participants(RealmList<ChatUser> value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    /**
     * featureId is a primitive long here, unlike the nullable Long used by the message and
     * announcement models, so it cannot be null.
     */
    public long realmGet$featureId();
    public void realmSet$featureId(long value);
    public String realmGet$lastMessageText();
    public void realmSet$lastMessageText(String value);
}
