/*
 * Declares a realmGet$ and realmSet$ pair for each persisted field of a chat participant. These
 * cover a long id, profile text such as name, email and phone, an active flag and a key-value
 * string.
 */
package io.realm;

public interface dk_alririo_bichat_data_models_ChatUserRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * userProfile is stored as a plain String, not as a link to a profile model object.
     */
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$keyValues();
    public void realmSet$keyValues(String value);
}
