/*
 * Declares Realm accessor pairs for a success-factors item: an id, a title, linked content, a due
 * status, several long date values, a deep link, ids, a category, a location and media.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategoryModel;

public interface dk_alririo_coop_sales_successfactors_data_models_SuccessFactorsItemModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public ContentModel realmGet$content();
    public void realmSet$content(ContentModel value);
    /**
     * dueStatus is a plain int. The values it may take are not defined here.
     */
    public int realmGet$dueStatus();
    public void realmSet$dueStatus(int value);
    /**
     * The date and timestamp fields are primitive longs, so an unset date cannot be stored as
     * null.
     */
    public long realmGet$dueDate();
    public void realmSet$dueDate(long value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$appDeepLink();
    public void realmSet$appDeepLink(String value);
    public long realmGet$featureId();
    public void realmSet$featureId(long value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public long realmGet$createdTimestamp();
    public void realmSet$createdTimestamp(long value);
    /**
     * Unlike the preboarding item, this item links to at most one category and one media object
     * rather than lists of them.
     */
    public SuccessFactorsCategoryModel realmGet$category();
    public void realmSet$category(SuccessFactorsCategoryModel value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public BIMedia realmGet$media();
    public void realmSet$media(BIMedia value);
}
