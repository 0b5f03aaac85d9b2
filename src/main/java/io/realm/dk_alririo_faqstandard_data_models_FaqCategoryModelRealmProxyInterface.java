/*
 * Declares Realm accessor pairs for an FAQ category: id, name, item count, a link to its parent
 * collection, an icon, a deleted flag and a sort order.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.faqstandard.data.models.FaqCollectionModel;

public interface dk_alririo_faqstandard_data_models_FaqCategoryModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$itemsCount();
    public void realmSet$itemsCount(int value);
    /**
     * A single link to the collection this category belongs to.
     */
    public FaqCollectionModel realmGet$collection();
    public void realmSet$collection(FaqCollectionModel value);
    public BIMedia realmGet$iconMedia();
    public void realmSet$iconMedia(BIMedia value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * sortOrder is a boxed Integer, so it can be null, unlike the primitive itemsCount.
     */
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
}
