/*
 * Realm-stored, parcelable record of one RAP configuration: two URL strings, an icon media and a
 * news flag, keyed by a long id. fromDTO copies a DTO into either a detached instance (no Realm
 * given) or the stored row with the same id, creating that row when it is absent. The list
 * overload applies the single conversion element by element. writeToParcel and the Parcel
 * constructor must keep the same field order, or fields are read into the wrong slots.
 */
package dk.alririo.coop.sales.shifts.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.data.models.BIMedia;
import dk.alririo.coop.sales.shifts.data.dto.RapConfigurationDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RapConfigurationModel extends RealmObject implements Parcelable, Serializable {

    /**
     * Realm primary key; fromDTO looks rows up by it, so DTOs that share an id map onto one stored
     * row.
     */
    @PrimaryKey
    private long id;
    private String rapMobileApplicationUrl;
    private String rapMobileDownloadUrl;
    private BIMedia iconMedia;
    private boolean hasRapNews;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getRapMobileApplicationUrl() {
        return rapMobileApplicationUrl;
    }

    public void setRapMobileApplicationUrl(String rapMobileApplicationUrl) {
        this.rapMobileApplicationUrl = rapMobileApplicationUrl;
    }

    public String getRapMobileDownloadUrl() {
        return rapMobileDownloadUrl;
    }

    public void setRapMobileDownloadUrl(String rapMobileDownloadUrl) {
        this.rapMobileDownloadUrl = rapMobileDownloadUrl;
    }

    public BIMedia getIconMedia() {
        return iconMedia;
    }

    public void setIconMedia(BIMedia iconMedia) {
        this.iconMedia = iconMedia;
    }

    public boolean getHasRapNews() {
        return hasRapNews;
    }

    public void setHasRapNews(boolean hasRapNews) {
        this.hasRapNews = hasRapNews;
    }

    /**
     * Returns null for a null dto. With a Realm, the row whose id matches is reused, or a new one
     * is made, and then every field is overwritten from the dto, so values are replaced, not
     * merged. Changing a managed object needs an open write transaction on that Realm. Without a
     * Realm, the result is an unmanaged copy.
     */
    public static RapConfigurationModel fromDTO(Context context, Realm realm, RapConfigurationDTO dto) {
        if (dto == null) {
            return null;
        }
        RapConfigurationModel realmObject = null;
        if (realm == null) {
            realmObject = new RapConfigurationModel();
            realmObject.setId(dto.getId());
        } else {
            realmObject = realm.where(RapConfigurationModel.class).equalTo("id", dto.getId()).findFirst();
            if (realmObject == null) {
                // The id is passed at creation because a managed object's primary key cannot be
                // changed afterwards, so setId is not called on this path.
                realmObject = realm.createObject(RapConfigurationModel.class, dto.getId());
            }
        }
        realmObject.setIconMedia(BIMedia.fromDTO(context, realm, dto.getIconMedia()));
        realmObject.setRapMobileApplicationUrl(dto.getRapMobileApplicationUrl());
        realmObject.setRapMobileDownloadUrl(dto.getRapMobileDownloadUrl());
        realmObject.setHasRapNews(dto.getHasRapNews());
        return realmObject;
    }

    /**
     * A null list gives an empty list, not null. A null element adds a null entry. Two DTOs with
     * the same id and a Realm add the same row twice, and the later DTO's values win.
     */
    public static List<RapConfigurationModel> fromDTO(Context context, Realm realm, List<RapConfigurationDTO> dtoList) {
        List<RapConfigurationModel> realmObjectList = new ArrayList<>();
        if (dtoList == null) {
            return realmObjectList;
        }
        for (RapConfigurationDTO dto : dtoList) {
            realmObjectList.add(RapConfigurationModel.fromDTO(context, realm, dto));
        }
        return realmObjectList;
    }

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RapConfigurationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, the two URLs, the icon, then the flag as byte 1 or 0; the Parcel
        // constructor reads in exactly this order.
        dest.writeLong(this.id);
        dest.writeString(this.rapMobileApplicationUrl);
        dest.writeString(this.rapMobileDownloadUrl);
        dest.writeParcelable(this.iconMedia, flags);
        dest.writeByte(this.hasRapNews ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in write order; any non-zero byte becomes true.
     */
    protected RapConfigurationModel(Parcel in) {
        this.id = in.readLong();
        this.rapMobileApplicationUrl = in.readString();
        this.rapMobileDownloadUrl = in.readString();
        this.iconMedia = in.readParcelable(BIMedia.class.getClassLoader());
        this.hasRapNews = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<RapConfigurationModel> CREATOR = new Creator<RapConfigurationModel>() {
        @Override
        public RapConfigurationModel createFromParcel(Parcel source) {
            return new RapConfigurationModel(source);
        }

        @Override
        public RapConfigurationModel[] newArray(int size) {
            return new RapConfigurationModel[size];
        }
    };
}
