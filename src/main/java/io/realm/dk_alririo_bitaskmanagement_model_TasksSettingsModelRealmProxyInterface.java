/*
 * Declares accessor pairs for per-group task settings: a long group id and a notifications-enabled
 * flag.
 */
package io.realm;

public interface dk_alririo_bitaskmanagement_model_TasksSettingsModelRealmProxyInterface {
    public long realmGet$groupId();
    public void realmSet$groupId(long value);
    public boolean realmGet$notificationsEnabled();
    public void realmSet$notificationsEnabled(boolean value);
}
