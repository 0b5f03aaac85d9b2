/*
 * Declares the accessors Realm uses for a preboarding item's stored fields, one realmGet$ and
 * realmSet$ pair per field. Scalar values are Java primitives or String, and related data are
 * model references.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingCategoryModel;

public interface dk_alririo_coop_sales_preboarding_data_models_PreboardingItemModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * Content is a single linked object. Categories and media below are to-many links held in a
     * RealmList.
     */
    public ContentModel realmGet$content();
    public void realmSet$content(ContentModel value);
    public String realmGet$author();
    public void realmSet$author(String value);
    /**
     * The int and long fields are primitives, so they always hold a value and never null.
     */
    public int realmGet$optionalMediaCount();
    public void realmSet$optionalMediaCount(int value);
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    public long realmGet$publishDate();
    public void realmSet$publishDate(long value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$featureId();
    public void realmSet$featureId(long value);
    public RealmList<PreboardingCategoryModel> realmGet$categories();
    public void realmSet$categories(RealmList<PreboardingCategoryModel> value);
    public RealmList<BIMedia> realmGet$media();
    public void realmSet$media(RealmList<BIMedia> value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
}
