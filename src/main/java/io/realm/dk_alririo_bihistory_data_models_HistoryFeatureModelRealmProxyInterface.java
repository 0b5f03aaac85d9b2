/*
 * Declares accessor pairs for a history feature entry: long id, name, type, a boolean deepLink
 * flag and a params string.
 */
package io.realm;

public interface dk_alririo_bihistory_data_models_HistoryFeatureModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$deepLink();
    public void realmSet$deepLink(boolean value);
    public String realmGet$params();
    public void realmSet$params(String value);
}
