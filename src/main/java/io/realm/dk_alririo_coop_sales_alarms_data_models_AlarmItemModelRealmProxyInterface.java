/*
 * Realm get and set accessor pairs for an alarm item, mixing scalar fields with single references
 * to a category and a content model and a list of status entries.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmItemStatusModel;

public interface dk_alririo_coop_sales_alarms_data_models_AlarmItemModelRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$featureId();
    public String realmGet$title();
    public AlarmCategoryModel realmGet$category();
    /**
     * startDate, resolvedDate and createdTimestamp are primitive longs, so none of these times can
     * hold null.
     */
    public long realmGet$startDate();
    public long realmGet$resolvedDate();
    public int realmGet$sortOrder();
    public boolean realmGet$resolved();
    public ContentModel realmGet$content();
    public long realmGet$createdTimestamp();
    /**
     * The status list is a RealmList of AlarmItemStatusModel, the to-many counterpart of the
     * single category and content references.
     */
    public RealmList<AlarmItemStatusModel> realmGet$kardexStatusList();
    public void realmSet$id(long value);
    public void realmSet$featureId(long value);
    public void realmSet$title(String value);
    public void realmSet$category(AlarmCategoryModel value);
    public void realmSet$startDate(long value);
    public void realmSet$resolvedDate(long value);
    public void realmSet$sortOrder(int value);
    public void realmSet$resolved(boolean value);
    public void realmSet$content(ContentModel value);
    public void realmSet$createdTimestamp(long value);
    public void realmSet$kardexStatusList(RealmList<AlarmItemStatusModel> value);
}
