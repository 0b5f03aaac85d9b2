/*
 * Realm accessor pairs for per-source alarm settings: a primitive long sourceId and flags for
 * whether the source and its notifications are enabled.
 */
package io.realm;

public interface dk_alririo_coop_sales_alarms_data_models_AlarmCategorySettingsRealmProxyInterface {
    public long realmGet$sourceId();
    public boolean realmGet$sourceEnabled();
    public boolean realmGet$notificationsEnabled();
    public void realmSet$sourceId(long value);
    public void realmSet$sourceEnabled(boolean value);
    public void realmSet$notificationsEnabled(boolean value);
}
