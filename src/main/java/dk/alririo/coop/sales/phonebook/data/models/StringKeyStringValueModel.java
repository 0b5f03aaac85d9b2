/*
 * Key/value pair stored as a Realm object for phonebook entry details; it can also be parcelled or
 * serialised. `fromDTO` creates a new object for every DTO, managed when a Realm is given and
 * detached otherwise, and the list version keeps input order. The parcel format is the key
 * followed by the value.
 */
package dk.alririo.coop.sales.phonebook.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.phonebook.data.dto.StringKeyStringValueDTO;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class StringKeyStringValueModel extends RealmObject implements Parcelable, Serializable  {

    private String key;
    private String value;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public StringKeyStringValueModel() {}

    public StringKeyStringValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Nullable
    public static StringKeyStringValueModel fromDTO(Context context, Realm realm, StringKeyStringValueDTO dto) {
        if (dto == null) {
            return null;
        }

        StringKeyStringValueModel model = null;

        if(realm == null) {
            model =  new StringKeyStringValueModel();
        } else {
            // The class has no primary key, so `createObject` always adds a new row; the call must
            // run inside a write transaction.
            model = realm.createObject(StringKeyStringValueModel.class);
        }

        model.setKey(dto.getKey());
        model.setValue(dto.getValue());

        return model;
    }

    public static List<StringKeyStringValueModel> fromDTO(Context context, Realm realm, List<StringKeyStringValueDTO> list) {

        List<StringKeyStringValueModel> result = new ArrayList<>();

        // A null list gives an empty list; null elements become null entries.
        if (list == null) {
            return result;
        }

        for (StringKeyStringValueDTO dto:list) {
            result.add(StringKeyStringValueModel.fromDTO(context, realm, dto));
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key is written before the value, and both readers below depend on that order.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Refills an existing instance from a parcel in the same key-then-value order that the
     * constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.value = source.readString();
    }

    protected StringKeyStringValueModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<StringKeyStringValueModel> CREATOR = new Parcelable.Creator<StringKeyStringValueModel>() {
        @Override
        public StringKeyStringValueModel createFromParcel(Parcel source) {
            return new StringKeyStringValueModel(source);
        }

        @Override
        public StringKeyStringValueModel[] newArray(int size) {
            return new StringKeyStringValueModel[size];
        }
    };
}
