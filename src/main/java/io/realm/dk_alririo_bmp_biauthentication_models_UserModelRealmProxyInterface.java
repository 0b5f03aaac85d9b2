package io.realm;

/**
 * One getter and setter per field of UserModel (generated form).
 */
public interface dk_alririo_bmp_biauthentication_models_UserModelRealmProxyInterface {
    public String realmGet$address();
    public String realmGet$customer();
    public String realmGet$email();
    public RealmList realmGet$groups();
    public long realmGet$id();
    public String realmGet$keyValues();
    public String realmGet$keyvalues();
    public String realmGet$location();
    public String realmGet$name();
    public String realmGet$password();
    public String realmGet$phone();
    public String realmGet$profileImageUrl();
    public RealmList realmGet$roles();
    public long realmGet$supportId();
    public String realmGet$title();
    public long realmGet$userId();
    public String realmGet$username();
    public void realmSet$address(String address);
    public void realmSet$customer(String customer);
    public void realmSet$email(String email);
    public void realmSet$groups(RealmList groups);
    public void realmSet$id(long id);
    public void realmSet$keyValues(String keyValues);
    public void realmSet$keyvalues(String keyvalues);
    public void realmSet$location(String location);
    public void realmSet$name(String name);
    public void realmSet$password(String password);
    public void realmSet$phone(String phone);
    public void realmSet$profileImageUrl(String profileImageUrl);
    public void realmSet$roles(RealmList roles);
    public void realmSet$supportId(long supportId);
    public void realmSet$title(String title);
    public void realmSet$userId(long userId);
    public void realmSet$username(String username);
}
