/*
 * Declares a realmGet$ and realmSet$ pair for each of four stored author fields (id, name, profile
 * image URL, title), through which Realm's proxy reads and writes them.
 */
package io.realm;

public interface dk_alririo_common_data_models_BIAuthorRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
