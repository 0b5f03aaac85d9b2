/*
 * Declares Realm accessor pairs for a RAP configuration record: an id, a linked icon media object,
 * two URL strings and a boolean flag.
 */
package io.realm;

import dk.alririo.common.data.models.BIMedia;

public interface dk_alririo_coop_sales_shifts_data_models_RapConfigurationModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The icon is a single BIMedia link, not a list, so a record has at most one icon.
     */
    public BIMedia realmGet$iconMedia();
    public void realmSet$iconMedia(BIMedia value);
    public String realmGet$rapMobileApplicationUrl();
    public void realmSet$rapMobileApplicationUrl(String value);
    public String realmGet$rapMobileDownloadUrl();
    public void realmSet$rapMobileDownloadUrl(String value);
    public boolean realmGet$hasRapNews();
    public void realmSet$hasRapNews(boolean value);
}
