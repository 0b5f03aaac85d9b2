/*
 * Declares accessor pairs for a stored subtask: local and server ids, timestamps, creator id,
 * title, completion flag and sort order. Every field except the String title is a primitive, so
 * only the title can be null.
 */
package io.realm;

public interface dk_alririo_bitaskmanagement_model_SubtaskModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    public long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    public long realmGet$createdBy();
    public void realmSet$createdBy(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
}
