/*
 * Realm get and set accessors for a media format's long id and its format and url strings.
 */
package io.realm;

public interface dk_alririo_common_data_models_MediaFormatModelRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$format();
    public String realmGet$url();
    public void realmSet$id(long value);
    public void realmSet$format(String value);
    public void realmSet$url(String value);
}
