/*
 * Declares, for each stored field of the user model, a get and a set method that Realm uses to
 * read and write it. This includes the id numbers, the text profile fields, and the RealmList
 * links to role and group models.
 */
package io.realm;

import dk.alririo.bmp.biauthentication.models.UserGroupModel;
import dk.alririo.bmp.biauthentication.models.UserRoleModel;

/**
 * Each stored field has one get and one set of matching type.
 */
public interface dk_alririo_bmp_biauthentication_models_UserModelRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public long realmGet$supportId();
    public void realmSet$supportId(long value);
    public String realmGet$customer();
    public void realmSet$customer(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    public String realmGet$keyValues();
    public void realmSet$keyValues(String value);
    /**
     * keyvalues is a field of its own, separate from keyValues above, which differs from it only
     * in letter case.
     */
    public String realmGet$keyvalues();
    public void realmSet$keyvalues(String value);
    /**
     * Roles and groups are RealmList links to other stored models, not copies kept inside the user
     * row.
     */
    public RealmList<UserRoleModel> realmGet$roles();
    public void realmSet$roles(RealmList<UserRoleModel> value);
    public RealmList<UserGroupModel> realmGet$groups();
    public void realmSet$groups(RealmList<UserGroupModel> value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
