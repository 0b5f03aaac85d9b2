/*
 * Realm get and set accessor pairs for an open job entry: primitive long id, featureId and
 * publishDate, a title, an int sortOrder and a ContentModel reference.
 */
package io.realm;

import dk.alririo.bicontent.data.models.ContentModel;

public interface dk_alririo_coop_sales_openjobs_data_models_OpenJobsItemModelRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$featureId();
    public long realmGet$publishDate();
    public String realmGet$title();
    public int realmGet$sortOrder();
    public ContentModel realmGet$content();
    public void realmSet$id(long value);
    public void realmSet$featureId(long value);
    public void realmSet$publishDate(long value);
    public void realmSet$title(String value);
    public void realmSet$sortOrder(int value);
    public void realmSet$content(ContentModel value);
}
