/*
 * Declares accessor pairs for a history item's id, feature id, title, author, int sort order and
 * deep link.
 */
package io.realm;

public interface dk_alririo_bihistory_data_models_HistoryModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$featureId();
    public void realmSet$featureId(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public int realmGet$sortOrder();
    public void realmSet$sortOrder(int value);
    /**
     * deepLink is a String here, whereas the history feature model stores a boolean under the same
     * name.
     */
    public String realmGet$deepLink();
    public void realmSet$deepLink(String value);
}
