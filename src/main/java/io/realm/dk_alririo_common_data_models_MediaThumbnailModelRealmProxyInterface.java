/*
 * Realm get and set accessor pairs for a thumbnail record: a primitive long id, which cannot be
 * null, and five strings for its URLs, file name, MIME type and format.
 */
package io.realm;

public interface dk_alririo_common_data_models_MediaThumbnailModelRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$url();
    public String realmGet$downloadURL();
    public String realmGet$filename();
    public String realmGet$mimeType();
    public String realmGet$format();
    public void realmSet$id(long value);
    public void realmSet$url(String value);
    public void realmSet$downloadURL(String value);
    public void realmSet$filename(String value);
    public void realmSet$mimeType(String value);
    public void realmSet$format(String value);
}
