/*
 * Stores an author, with id, name, profile image URL and title, as a Realm object that can also be
 * passed between Android components as a Parcelable. fromDTO copies an AuthorDTO into a new
 * instance. When a Realm is given, it writes that instance by primary key and returns the managed
 * copy; the list form maps each DTO the same way. The public getters and setters go through the
 * realmGet$ and realmSet$ accessors so a managed proxy can intercept them. The parcel constructor
 * and writeToParcel must keep the same field order.
 */
package dk.alririo.common.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.service.model.AuthorDTO;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_common_data_models_BIAuthorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BIAuthor extends RealmObject implements Serializable, Parcelable,
        dk_alririo_common_data_models_BIAuthorRealmProxyInterface {
    /**
     * Rebuilds authors from a parcel through the protected Parcel constructor; newArray returns an
     * array filled with nulls.
     */
    public static final Creator<BIAuthor> CREATOR = new Creator<BIAuthor>() {
        @Override
        public BIAuthor createFromParcel(Parcel source) {
            return new BIAuthor(source);
        }

        @Override
        public BIAuthor[] newArray(int size) {
            return new BIAuthor[size];
        }
    };
    /**
     * Primary key, so copyToRealmOrUpdate replaces any stored author that has the same id.
     */
    @PrimaryKey
    public long id;

    public String name;
    public String profileImageUrl;
    public String title;

    public BIAuthor() {
        // Managed Realm proxies need their object context before field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getProfileImageUrl() {
        return realmGet$profileImageUrl();
    }

    public void setProfileImageUrl(String profileImageUrl) {
        realmSet$profileImageUrl(profileImageUrl);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * The context is not read here. Without a Realm the returned author is unmanaged; with one,
     * the caller gets the managed copy and not the local instance.
     */
    public static BIAuthor fromDTO(Context context, Realm realm, AuthorDTO dto) {

        BIAuthor author = new BIAuthor();

        author.setId(dto.getId());
        author.setName(dto.getName());
        author.setProfileImageUrl(dto.getProfileImageUrl());
        author.setTitle(dto.getTitle());

        if (realm != null) {
            // CHECK_SAME_VALUES_BEFORE_SET writes only the fields whose values differ, so
            // re-importing an unchanged author changes no stored fields.
            author = realm.copyToRealmOrUpdate(author, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        }

        return author;
    }


    /**
     * A null list gives an empty list; otherwise the output keeps the input order, one author per
     * DTO.
     */
    public static List<BIAuthor> fromDTO(Context context, Realm realm, List<AuthorDTO> dtos) {
        List<BIAuthor> authors = new ArrayList<>();

        if (dtos == null) {
            return authors;
        }

        for (AuthorDTO d : dtos) {
            authors.add(BIAuthor.fromDTO(context, realm, d));
        }

        return authors;
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, profile image URL, title. Reordering
     * one side without the other would put values into the wrong fields.
     */
    protected BIAuthor(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readLong());
        realmSet$name(in.readString());
        realmSet$profileImageUrl(in.readString());
        realmSet$title(in.readString());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$profileImageUrl());
        dest.writeString(realmGet$title());

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors read and write the plain fields; a managed proxy overrides them to use the
     * database, which is why the getters and setters call them instead of the fields.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$profileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$profileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
