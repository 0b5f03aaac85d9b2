/*
 * Declares accessor pairs for a record that pairs a user id with a conversation id, plus a
 * last-read Date, an active flag and key values; its id is a String.
 */
package io.realm;

import java.util.Date;

public interface dk_alririo_bichat_data_models_ChatUserConversationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public long realmGet$conversationId();
    public void realmSet$conversationId(long value);
    public Date realmGet$lastReadTimestamp();
    public void realmSet$lastReadTimestamp(Date value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$keyValues();
    public void realmSet$keyValues(String value);
}
