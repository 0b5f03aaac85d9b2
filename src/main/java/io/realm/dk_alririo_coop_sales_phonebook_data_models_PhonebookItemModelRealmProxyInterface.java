/*
 * Realm get and set accessor pairs for a phonebook entry: primitive long id and featureId, name,
 * phone and address strings, an int sortOrder, and a list of extra details.
 */
package io.realm;

import dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel;

public interface dk_alririo_coop_sales_phonebook_data_models_PhonebookItemModelRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$featureId();
    public String realmGet$name();
    public String realmGet$phoneNumber();
    public String realmGet$address();
    public String realmGet$city();
    public String realmGet$postCode();
    public int realmGet$sortOrder();
    /**
     * details is a RealmList of StringKeyStringValueModel, so extra fields are stored as separate
     * key-value objects rather than as columns of this entry.
     */
    public RealmList<StringKeyStringValueModel> realmGet$details();
    public void realmSet$id(long value);
    public void realmSet$featureId(long value);
    public void realmSet$name(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$address(String value);
    public void realmSet$city(String value);
    public void realmSet$postCode(String value);
    public void realmSet$sortOrder(int value);
    public void realmSet$details(RealmList<StringKeyStringValueModel> value);
}
