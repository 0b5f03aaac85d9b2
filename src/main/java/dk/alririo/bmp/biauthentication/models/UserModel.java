/*
 * Realm entity for one user. It is also passed between Android components as a Parcelable, and
 * fromDTO builds or refreshes it from an AuthResponseDTO. Every public getter and setter goes
 * through a realmGet$/realmSet$ method, which here reads or writes the plain field, so an
 * unmanaged object keeps its values in memory while a Realm-generated proxy subclass can redirect
 * them. The constructors draw a fresh negative id from BIAuthentificationUserPreferences, and
 * writeToParcel and the Parcel constructor must keep the same field order. Key values are held
 * under two spellings, which setKeyValues keeps equal.
 */
package dk.alririo.bmp.biauthentication.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.services.models.AuthResponseDTO;
import dk.alririo.bmp.bicore.BmpApplication;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_bmp_biauthentication_models_UserModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserModel extends RealmObject implements Parcelable, Serializable, UserModelInterface,
        dk_alririo_bmp_biauthentication_models_UserModelRealmProxyInterface {

    /**
     * Unmanaged objects and newly created rows get a negative value from the preference counter;
     * the Parcel and stored-JSON paths may overwrite it with a saved id.
     */
    @PrimaryKey
    private long id;

    /**
     * Indexed because fromDTO looks up existing rows by this value. It holds the id from the auth
     * response and is separate from the local primary key.
     */
    @Index
    private long userId;

    private long supportId;
    private String customer;

    private String username;
    private String name;

    private String password;
    private String address;

    private String email;
    private String phone;

    private String location;

    private String profileImageUrl;
    /**
     * Both spellings exist. setKeyValues writes both, setKeyvalues writes only the lower-case one,
     * and each is parceled on its own.
     */
    private String keyValues;
    private String keyvalues;

    /**
     * Neither constructor sets the two lists, so they stay null until setRoles or setGroups is
     * called, and neither list is parceled.
     */
    private RealmList<UserRoleModel> roles;
    private RealmList<UserGroupModel> groups;

    /**
     * This is the only String field the constructors leave null rather than empty.
     */
    private String title;

    public UserModel() {
        // Only a Realm-generated proxy subclass passes this check; its object context is injected
        // before any of the realmSet$ calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each construction reads and advances the shared counter through BmpApplication, so a
        // running application instance is needed. With a fresh counter the first object gets -3
        // and the next -4.
        setId(BIAuthentificationUserPreferences.getInstance().incrementUserModelLastInsertId(BmpApplication.getInstance()));

        setCustomer("");
        setUsername("");
        setName("");
        setPassword("");
        setAddress("");
        setEmail("");
        setPhone("");
        setLocation("");
        setProfileImageUrl("");
        setKeyValues("");
        setKeyvalues("");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, userId, supportId,
     * customer, username, name, password, address, email, phone, profileImageUrl, keyValues,
     * keyvalues, title, location. Changing one side without the other shifts every later field.
     */
    protected UserModel(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A counter value is taken here and then replaced by the parceled id, so unparcelling
        // still advances the counter.
        setId(BIAuthentificationUserPreferences.getInstance().incrementUserModelLastInsertId(BmpApplication.getInstance()));
        setCustomer("");
        setUsername("");
        setName("");
        setPassword("");
        setAddress("");
        setEmail("");
        setPhone("");
        setLocation("");
        setProfileImageUrl("");
        setKeyValues("");
        setKeyvalues("");

        setId(in.readLong());
        setUserId(in.readLong());
        setSupportId(in.readLong());
        setCustomer(in.readString());
        setUsername(in.readString());
        setName(in.readString());
        setPassword(in.readString());
        setAddress(in.readString());
        setEmail(in.readString());
        setPhone(in.readString());
        setProfileImageUrl(in.readString());
        setKeyValues(in.readString());
        // setKeyValues just above filled both spellings; this line then restores the lower-case
        // one to its own parceled value.
        setKeyvalues(in.readString());
        setTitle(in.readString());
        setLocation(in.readString());
    }

    //---------------------------------------------------------------------------------------------------------
    // getters & setters
    //---------------------------------------------------------------------------------------------------------

    public long getId() {
        // Accessors call realmGet$/realmSet$ instead of touching the field, so an override in a
        // proxy subclass takes effect.
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getSupportId() {
        return realmGet$supportId();
    }

    public void setSupportId(long supportId) {
        realmSet$supportId(supportId);
    }

    public String getCustomer() {
        return realmGet$customer();
    }

    public void setCustomer(String customer) {
        realmSet$customer(customer);
    }

    @Override
    public String getUsername() {
        return realmGet$username();
    }

    @Override
    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String getPassword() {
        return realmGet$password();
    }

    @Override
    public void setPassword(String password) {
        realmSet$password(password);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getProfileImageUrl() {
        return realmGet$profileImageUrl();
    }

    public void setProfileImageUrl(String profileImageUrl) {
        realmSet$profileImageUrl(profileImageUrl);
    }

    public String getKeyValues() {
        return realmGet$keyValues();
    }

    /**
     * Equals getKeyValues after setKeyValues, but the two can differ after setKeyvalues or after
     * unparcelling.
     */
    public String getKeyvalues() {
        return realmGet$keyvalues();
    }

    public void setKeyvalues(String keyvalues) {
        realmSet$keyvalues(keyvalues);
    }

    public RealmList<UserRoleModel> getRoles() {
        return realmGet$roles();
    }

    public void setRoles(RealmList<UserRoleModel> roles) {
        realmSet$roles(roles);
    }

    public RealmList<UserGroupModel> getGroups() {
        return realmGet$groups();
    }

    public void setGroups(RealmList<UserGroupModel> groups) {
        realmSet$groups(groups);
    }

    // Sets both spellings of the key values field
    public void setKeyValues(String keyValues) {
        realmSet$keyValues(keyValues);
        realmSet$keyvalues(keyValues);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    //---------------------------------------------------------------------------------------------------------
    // parcelable
    //---------------------------------------------------------------------------------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order is the contract with the Parcel constructor; location goes last even
        // though it is declared earlier among the fields.
        dest.writeLong(realmGet$id());
        dest.writeLong(realmGet$userId());
        dest.writeLong(realmGet$supportId());
        dest.writeString(realmGet$customer());
        dest.writeString(realmGet$username());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$password());
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$email());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$profileImageUrl());
        dest.writeString(realmGet$keyValues());
        dest.writeString(realmGet$keyvalues());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$location());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by its name CREATOR when it rebuilds a UserModel from a Parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };


    /**
     * Maps an auth response onto a user. Without a realm it returns a new unmanaged object. With a
     * realm it updates the first stored row whose userId matches, or creates a row keyed by a
     * fresh counter id. Example: with the counter at -4, response userId 42 and no stored match, a
     * row with id -5 and userId 42 is created. Writing to a managed row needs an open write
     * transaction on that realm.
     */
    public static UserModel fromDTO(Context context, Realm realm, AuthResponseDTO responseDTO) {

        UserModel userModel;

        // A null realm yields a non-null object here, so the creation branch below is reached only
        // with a realm whose query found nothing.
        if (realm == null) {
            userModel = new UserModel();
            userModel.setUserId(responseDTO.getUserId());
        } else {
            userModel = realm.where(UserModel.class).equalTo("userId", responseDTO.getUserId()).findFirst();
        }

        if (userModel == null) {
            // createObject takes the primary key up front, as Realm requires for a class with a
            // @PrimaryKey field.
            userModel = realm.createObject(UserModel.class, BIAuthentificationUserPreferences.getInstance().incrementUserModelLastInsertId(context));
            userModel.setUserId(responseDTO.getUserId());
        }
        // Only these fields come from the response. A stored row keeps its earlier location,
        // supportId, customer and password, and a new object keeps the constructor defaults.
        userModel.setUsername(responseDTO.getUsername());
        userModel.setName(responseDTO.getName());
        userModel.setEmail(responseDTO.getEmail());
        userModel.setAddress(responseDTO.getAddress());
        userModel.setPhone(responseDTO.getPhone());
        // The response's single key values string fills both spellings.
        userModel.setKeyValues(responseDTO.getKeyvalues());
        userModel.setProfileImageUrl(responseDTO.getProfileImageUrl());
        userModel.setTitle(responseDTO.getTitle());


        // Groups and roles are converted with the same realm, which may be null, and linked to
        // the user.
        userModel.setGroups(UserGroupModel.fromDTO(context, realm, responseDTO.getGroups()));

        // Roles take the same path as groups; the returned list replaces any earlier roles on this
        // user.
        userModel.setRoles(UserRoleModel.fromDTO(context, realm, responseDTO.getRoles()));

        return userModel;

    }

    //---------------------------------------------------------------------------------------------------------
    // realm proxy accessors
    //---------------------------------------------------------------------------------------------------------

    @Override
    public String realmGet$address() {
        // Plain field access used by unmanaged objects; a generated proxy subclass can override
        // these to read and write the database instead.
        return address;
    }

    @Override
    public String realmGet$customer() {
        return customer;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public RealmList realmGet$groups() {
        return groups;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$keyValues() {
        return keyValues;
    }

    @Override
    public String realmGet$keyvalues() {
        return keyvalues;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$profileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public RealmList realmGet$roles() {
        return roles;
    }

    @Override
    public long realmGet$supportId() {
        return supportId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$customer(String customer) {
        this.customer = customer;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$groups(RealmList groups) {
        this.groups = groups;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$keyValues(String keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public void realmSet$keyvalues(String keyvalues) {
        this.keyvalues = keyvalues;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$profileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public void realmSet$roles(RealmList roles) {
        this.roles = roles;
    }

    @Override
    public void realmSet$supportId(long supportId) {
        this.supportId = supportId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

}
