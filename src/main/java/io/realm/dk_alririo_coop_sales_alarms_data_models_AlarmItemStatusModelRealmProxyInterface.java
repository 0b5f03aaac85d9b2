/*
 * Realm get and set accessor pairs for one store's status row: store name, kardexNumber string, a
 * resolved flag and a primitive long resolvedDate.
 */
package io.realm;

public interface dk_alririo_coop_sales_alarms_data_models_AlarmItemStatusModelRealmProxyInterface {
    public String realmGet$storeName();
    public String realmGet$kardexNumber();
    public boolean realmGet$resolved();
    public long realmGet$resolvedDate();
    public void realmSet$storeName(String value);
    public void realmSet$kardexNumber(String value);
    public void realmSet$resolved(boolean value);
    public void realmSet$resolvedDate(long value);
}
