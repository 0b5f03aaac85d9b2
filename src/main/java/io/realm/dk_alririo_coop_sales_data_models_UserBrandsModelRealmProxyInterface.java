/*
 * Realm get and set accessors for a brand's name string and its isSelected flag.
 */
package io.realm;

public interface dk_alririo_coop_sales_data_models_UserBrandsModelRealmProxyInterface {
    public boolean realmGet$isSelected();
    public String realmGet$name();
    public void realmSet$isSelected(boolean value);
    public void realmSet$name(String value);
}
