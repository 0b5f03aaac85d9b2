/*
 * Stores an open-jobs configuration entry as a Realm object keyed by id, which Android components
 * can also pass around as a Parcelable. fromDTO either builds a detached instance when no Realm is
 * given, or finds or creates the managed record with the DTO's id, and then overwrites its other
 * fields; the list overload applies it to each DTO in turn. Public getters and setters all go
 * through the realmGet$/realmSet$ accessors so that a Realm proxy can redirect them to the
 * database.
 */
package dk.alririo.coop.sales.openjobs.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsConfigurationDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.dk_alririo_coop_sales_openjobs_data_models_OpenJobsConfigurationModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class OpenJobsConfigurationModel extends RealmObject implements Parcelable, Serializable,
        dk_alririo_coop_sales_openjobs_data_models_OpenJobsConfigurationModelRealmProxyInterface {

    /**
     * Primary key; fromDTO queries it by the field name "id", so renaming this field also means
     * changing that query string.
     */
    @PrimaryKey
    private long id;

    private String sourceName;
    private String color;
    private String textColor;

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getSourceName() {
        return realmGet$sourceName();
    }

    public void setSourceName(String sourceName) {
        realmSet$sourceName(sourceName);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getTextColor() {
        return realmGet$textColor();
    }

    public void setTextColor(String textColor) {
        realmSet$textColor(textColor);
    }

    /**
     * When Realm instantiates a proxy subclass, its object context is injected here before any
     * field access.
     */
    public OpenJobsConfigurationModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null DTO. With a Realm, the caller must be inside a write transaction,
     * because createObject and the setters change managed data.
     */
    @Nullable
    public static OpenJobsConfigurationModel fromDTO(Context context, Realm realm, OpenJobsConfigurationDTO dto) {

        if (dto == null) {
            return null;
        }

        OpenJobsConfigurationModel item;

        if (realm == null) {

            item = new OpenJobsConfigurationModel();
            item.setId(dto.getId());

        } else {

            // Reusing an existing row keeps its id; for example, a DTO with id 7 updates record 7
            // instead of adding a second one.
            item = realm.where(OpenJobsConfigurationModel.class).equalTo("id", dto.getId()).findFirst();
            if (item == null) {
                item = realm.createObject(OpenJobsConfigurationModel.class, dto.getId());
            }

        }

        // Overwritten unconditionally, so a null in the DTO clears the stored value.
        item.setSourceName(dto.getSourceName());
        item.setColor(dto.getColor());
        item.setTextColor(dto.getTextColor());

        return item;

    }

    /**
     * Never returns null: a null list yields an empty list, but a null element yields a null
     * entry.
     */
    public static List<OpenJobsConfigurationModel> fromDTO(Context context, Realm realm, List<OpenJobsConfigurationDTO> dtoList) {

        List<OpenJobsConfigurationModel> list = new ArrayList<>();

        if (dtoList == null) {
            return list;
        }

        for (OpenJobsConfigurationDTO dto : dtoList) {
            OpenJobsConfigurationModel item = OpenJobsConfigurationModel.fromDTO(context, realm, dto);
            list.add(item);
        }

        return list;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, source name, colour and text colour; the Parcel constructor must read them back
     * in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.realmGet$id());
        dest.writeString(this.realmGet$sourceName());
        dest.writeString(this.realmGet$color());
        dest.writeString(this.realmGet$textColor());

    }

    protected OpenJobsConfigurationModel(Parcel in) {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$id(in.readLong());
        this.realmSet$sourceName(in.readString());
        this.realmSet$color(in.readString());
        this.realmSet$textColor(in.readString());

    }

    /**
     * Android uses this field to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<OpenJobsConfigurationModel> CREATOR = new Parcelable.Creator<OpenJobsConfigurationModel>() {

        @Override
        public OpenJobsConfigurationModel createFromParcel(Parcel source) {
            return new OpenJobsConfigurationModel(source);
        }

        @Override
        public OpenJobsConfigurationModel[] newArray(int size) {
            return new OpenJobsConfigurationModel[size];
        }

    };

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$sourceName() {
        return sourceName;
    }

    @Override
    public String realmGet$textColor() {
        return textColor;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$sourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public void realmSet$textColor(String textColor) {
        this.textColor = textColor;
    }

}
