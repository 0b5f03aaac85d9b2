/*
 * Declares the accessor pairs for one stored content item: its type and value strings, caption and
 * header, a media list, sort order, deletion and constraint flags, and creator and updater ids.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;

public interface dk_alririo_bicontent_data_models_ContentItemModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public String realmGet$header();
    public void realmSet$header(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * sortOrder is a boxed Integer and may be null, so unboxing it to int without a null check
     * throws NullPointerException.
     */
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
    public RealmList<BIMedia> realmGet$media();
    public void realmSet$media(RealmList<BIMedia> value);
    public boolean realmGet$canBeDeleted();
    public void realmSet$canBeDeleted(boolean value);
    public String realmGet$additionalField();
    public void realmSet$additionalField(String value);
    public boolean realmGet$allowOnlyOneInstance();
    public void realmSet$allowOnlyOneInstance(boolean value);
    public boolean realmGet$isMandatory();
    public void realmSet$isMandatory(boolean value);
    /**
     * Creator and updater are kept as primitive long ids, not as links to user objects.
     */
    public long realmGet$createdById();
    public void realmSet$createdById(long value);
    public long realmGet$updatedById();
    public void realmSet$updatedById(long value);
}
