/*
 * Declares Realm accessor pairs for per-source settings: a primitive source id and two boolean
 * flags, none of which can be null.
 */
package io.realm;

public interface dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsCategorySettingsRealmProxyInterface {
    public long realmGet$sourceId();
    public void realmSet$sourceId(long value);
    public boolean realmGet$sourceEnabled();
    public void realmSet$sourceEnabled(boolean value);
    public boolean realmGet$notificationsEnabled();
    public void realmSet$notificationsEnabled(boolean value);
}
