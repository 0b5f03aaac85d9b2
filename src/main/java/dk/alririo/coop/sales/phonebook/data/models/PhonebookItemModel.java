/*
 * Realm entity for a phonebook entry, keyed by id, which can also travel as a `Parcelable` or
 * `Serializable`. `fromDTO` maps server DTOs to models. Given a Realm, it updates the stored
 * object with the same id or creates one; without a Realm, it builds a detached object. Details
 * are kept as a `RealmList` of key/value models. The parcel carries every field except
 * `sortOrder`, so a parcelled copy reads it back as zero.
 */
package dk.alririo.coop.sales.phonebook.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.phonebook.data.dto.PhonebookItemDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.apache.commons.lang.StringEscapeUtils;

public class PhonebookItemModel extends RealmObject implements Parcelable, Serializable {

    @PrimaryKey
    private long id;
    private String name;
    private String phoneNumber;
    private String address;
    private String city;
    private String postCode;
    private RealmList<StringKeyStringValueModel> details;
    private long featureId;
    /**
     * Set by the sync code to offset plus index within the page, so stored rows can be ordered as
     * the server sent them.
     */
    private int sortOrder; //for the list - which came from the server

    public PhonebookItemModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public RealmList<StringKeyStringValueModel> getDetails() {
        return details;
    }

    /**
     * An existing list is cleared and refilled rather than replaced; a null argument leaves it
     * empty.
     */
    public void setDetails(List<StringKeyStringValueModel> details) {
        if(this.details == null) {
            this.details = new RealmList<>();
        } else {
            this.details.clear();
        }

        if(details != null) {
            this.details.addAll(details);
        }
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Nullable
    public static PhonebookItemModel fromDTO(Context context, Realm realm, PhonebookItemDTO dto) {
        if (dto == null) {
            return null;
        }

        PhonebookItemModel model = null;

        if (realm == null) {
            model = new PhonebookItemModel();
            model.setId(dto.getId());
        } else {
            // Looks up the stored row with the same primary key first, so repeated syncs update it
            // in place.
            model = realm.where(PhonebookItemModel.class).equalTo("id", dto.getId()).findFirst();

            if (model == null) {
                model = realm.createObject(PhonebookItemModel.class, dto.getId());
            }
        }

        // The name is HTML-unescaped, so "A &amp; B" becomes "A & B". Other fields are stored as
        // given.
        model.setName(StringEscapeUtils.unescapeHtml(dto.getName()));
        model.setPhoneNumber(dto.getPhoneNumber());
        model.setAddress(dto.getAddress());
        model.setCity(dto.getCity());
        model.setPostCode(dto.getPostCode());
        model.setFeatureId(dto.getFeatureId());
        // Details are rebuilt from fresh key/value objects on each call, in the DTO's order.
        model.setDetails(StringKeyStringValueModel.fromDTO(context, realm, dto.getDetails()));

        return model;
    }

    public static List<PhonebookItemModel> fromDTO(Context context, Realm realm, List<PhonebookItemDTO> list) {

        List<PhonebookItemModel> result = new ArrayList<>();

        // A null list gives an empty list. A null element maps to a null entry, which keeps each
        // index aligned with the input.
        if (list == null) {
            return result;
        }

        for (PhonebookItemDTO dto:list) {
            result.add(PhonebookItemModel.fromDTO(context, realm, dto));
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the `Parcel` constructor must read back
        // identically: id, name, phone, address, city, post code, feature id, then details.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postCode);
        dest.writeLong(this.featureId);
        dest.writeTypedList(this.details);
    }

    protected PhonebookItemModel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.postCode = in.readString();
        this.featureId = in.readLong();
        // Details are rebuilt through the key/value `CREATOR` and then copied into a new
        // `RealmList` by `setDetails`.
        setDetails(in.createTypedArrayList(StringKeyStringValueModel.CREATOR));
    }

    public static final Parcelable.Creator<PhonebookItemModel> CREATOR = new Parcelable.Creator<PhonebookItemModel>() {
        @Override
        public PhonebookItemModel createFromParcel(Parcel source) {
            return new PhonebookItemModel(source);
        }

        @Override
        public PhonebookItemModel[] newArray(int size) {
            return new PhonebookItemModel[size];
        }
    };
}
