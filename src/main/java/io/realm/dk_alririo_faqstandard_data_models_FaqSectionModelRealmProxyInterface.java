/*
 * Declares Realm accessor pairs for an FAQ section: id, name, a primitive item count, a deleted
 * flag and a sortOrder that can be null.
 */
package io.realm;

public interface dk_alririo_faqstandard_data_models_FaqSectionModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$itemsCount();
    public void realmSet$itemsCount(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
}
