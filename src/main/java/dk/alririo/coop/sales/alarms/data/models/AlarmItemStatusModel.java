/*
 * Holds one store's status for an alarm: a kardex number, a store name, its own resolved flag and
 * a resolution time. fromDTO builds it from an AlarmItemStatusDTO, either as a detached object or
 * as a new Realm row, and the list form supplies AlarmItemModel's status list. The Parcelable
 * methods write and read the four fields in the same fixed order.
 */
package dk.alririo.coop.sales.alarms.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.coop.sales.alarms.data.dto.AlarmItemStatusDTO;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Alarm item status model.
 */
@SuppressWarnings("unused")
public class AlarmItemStatusModel extends RealmObject implements Parcelable, Serializable {
    private String kardexNumber;
    private String storeName;
    private boolean resolved;
    /**
     * Epoch milliseconds of resolution, or 0 when the DTO had none.
     */
    private long resolvedDate;

    public String getKardexNumber() {
        return kardexNumber;
    }

    public void setKardexNumber(String kardexNumber) {
        this.kardexNumber = kardexNumber;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public long getResolvedDate() {
        return resolvedDate;
    }

    public void setResolvedDate(long resolvedDate) {
        this.resolvedDate = resolvedDate;
    }

    public AlarmItemStatusModel() {
    }

    /**
     * Create Realm model from DTO.
     *
     * @param context Context.
     * @param realm   Realm.
     * @param dto     DTO.
     * @return model from DTO.
     */
    @Nullable
    public static AlarmItemStatusModel fromDTO(Context context, Realm realm, AlarmItemStatusDTO dto) {
        if (dto == null) {
            return null;
        }

        AlarmItemStatusModel model;

        // The class has no primary key, so with a Realm each call adds a new row rather than
        // updating an existing one. The caller must be inside a write transaction.
        if (realm == null) {
            model = new AlarmItemStatusModel();
        } else {
            model = realm.createObject(AlarmItemStatusModel.class);
        }

        model.setKardexNumber(dto.getKardexNumber());
        model.setStoreName(dto.getStoreName());
        model.setResolved(dto.isResolved());
        // A null resolved date maps to 0L; for example, a DTO without a resolved date is stored
        // with resolvedDate 0.
        model.setResolvedDate(dto.getResolvedDate() == null ? 0L : dto.getResolvedDate().getTime());
        return model;
    }

    /**
     * Create Realm models from DTOs.
     *
     * @param context Context.
     * @param realm   Realm.
     * @param dtos    List of DTOs.
     * @return model from DTOs.
     */
    public static List<AlarmItemStatusModel> fromDTO(Context context, Realm realm, List<AlarmItemStatusDTO> dtos) {
        List<AlarmItemStatusModel> modelList = new ArrayList<>();

        // Null input gives an empty list, and each null DTO in the list becomes a null entry,
        // because the single-item fromDTO returns null for it.
        if (dtos == null) {
            return modelList;
        }

        for (AlarmItemStatusDTO dto : dtos) {
            modelList.add(fromDTO(context, realm, dto));
        }

        return modelList;
    }

    //region Parcelable

    protected AlarmItemStatusModel(Parcel in) {
        // Delegates to readFromParcel so that the reading order lives in one place, next to
        // writeToParcel.
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match readFromParcel; resolved is written as a byte, 1
        // for true and 0 for false, and read back as any nonzero value meaning true.
        dest.writeString(this.kardexNumber);
        dest.writeString(this.storeName);
        dest.writeByte(this.resolved ? (byte) 1 : (byte) 0);
        dest.writeLong(this.resolvedDate);
    }

    public void readFromParcel(Parcel in) {
        this.kardexNumber = in.readString();
        this.storeName = in.readString();
        this.resolved = in.readByte() != 0;
        this.resolvedDate = in.readLong();
    }

    public static final Creator<AlarmItemStatusModel> CREATOR = new Creator<AlarmItemStatusModel>() {
        @Override
        public AlarmItemStatusModel createFromParcel(Parcel source) {
            return new AlarmItemStatusModel(source);
        }

        @Override
        public AlarmItemStatusModel[] newArray(int size) {
            return new AlarmItemStatusModel[size];
        }
    };

    //endregion
}
