/*
 * Declares Realm accessor pairs for a success-factors configuration: an id, a linked icon, two URL
 * strings and a list of categories.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategoryModel;

public interface dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsConfigurationModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public BIMedia realmGet$iconMedia();
    public void realmSet$iconMedia(BIMedia value);
    public String realmGet$deepLinkUrl();
    public void realmSet$deepLinkUrl(String value);
    public String realmGet$downloadUrl();
    public void realmSet$downloadUrl(String value);
    /**
     * Categories are a to-many RealmList of the same category model whose accessors are declared
     * in the category interface.
     */
    public RealmList<SuccessFactorsCategoryModel> realmGet$categories();
    public void realmSet$categories(RealmList<SuccessFactorsCategoryModel> value);
}
