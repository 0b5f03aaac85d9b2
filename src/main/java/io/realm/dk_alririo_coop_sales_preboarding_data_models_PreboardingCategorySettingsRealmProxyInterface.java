/*
 * Declares get and set accessors for three stored category settings, two boolean switches and a
 * primitive source id, implemented by Realm's proxy.
 */
package io.realm;

public interface dk_alririo_coop_sales_preboarding_data_models_PreboardingCategorySettingsRealmProxyInterface {
    public boolean realmGet$notificationsEnabled();
    public void realmSet$notificationsEnabled(boolean value);
    public boolean realmGet$sourceEnabled();
    public void realmSet$sourceEnabled(boolean value);
    public long realmGet$sourceId();
    public void realmSet$sourceId(long value);
}
