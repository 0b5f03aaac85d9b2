/*
 * Declares a get and set accessor pair for each of five stored font fields (id, download flag,
 * media URL, weight, family), which Realm's proxy implements to read and write the values.
 */
package io.realm;

public interface dk_alririo_common_data_models_BIFontModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
    public String realmGet$mediaUrl();
    public void realmSet$mediaUrl(String value);
    public String realmGet$fontWeight();
    public void realmSet$fontWeight(String value);
    public String realmGet$fontFamily();
    public void realmSet$fontFamily(String value);
}
