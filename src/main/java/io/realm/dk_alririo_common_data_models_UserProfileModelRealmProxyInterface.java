/*
 * Realm get and set accessor pairs for a user profile record, one pair per field: a primitive long
 * id plus username, name, keyValues, profile image URL and title strings.
 */
package io.realm;

public interface dk_alririo_common_data_models_UserProfileModelRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$username();
    public String realmGet$name();
    public String realmGet$keyValues();
    public String realmGet$profileImageUrl();
    public String realmGet$title();
    public void realmSet$id(long value);
    public void realmSet$username(String value);
    public void realmSet$name(String value);
    public void realmSet$keyValues(String value);
    public void realmSet$profileImageUrl(String value);
    public void realmSet$title(String value);
}
