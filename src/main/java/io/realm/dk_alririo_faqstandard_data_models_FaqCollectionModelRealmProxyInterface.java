/*
 * Declares Realm accessor pairs for an FAQ collection: id, name, a primitive category count and a
 * sortOrder that can be null.
 */
package io.realm;

public interface dk_alririo_faqstandard_data_models_FaqCollectionModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$categoriesCount();
    public void realmSet$categoriesCount(int value);
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
}
