/*
 * Stores a media format entry (id, format string, url) as a Realm record and converts it to and
 * from MediaFormatDTO and an Android Parcel. fromDTO either builds a detached instance or finds or
 * creates the Realm record keyed by the DTO id, then overwrites its format and url. toDTO goes the
 * other way and stamps the current user as updater. The list overloads map each element in order.
 */
package dk.alririo.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.MediaFormatDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class MediaFormatModel extends RealmObject implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the fields in the
     * same order that writeToParcel writes them.
     */
    public static final Creator<MediaFormatModel> CREATOR = new Creator<MediaFormatModel>() {
        @Override
        public MediaFormatModel createFromParcel(Parcel source) {
            return new MediaFormatModel(source);
        }

        @Override
        public MediaFormatModel[] newArray(int size) {
            return new MediaFormatModel[size];
        }
    };
    /**
     * Primary key: fromDTO queries and creates records by this value, and the query names it by
     * the string "id", so renaming the field breaks that lookup.
     */
    @PrimaryKey
    private long id;
    private String format;
    private String url;

    public MediaFormatModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static MediaFormatModel fromDTO(Realm realm, MediaFormatDTO dto, boolean flag) {
        if (dto == null)
            return null;

        MediaFormatModel model = null;
        // With no Realm the result is a plain unmanaged object. Otherwise the existing record with
        // the DTO's id is reused, so importing the same id twice updates one record instead of
        // adding a second. Creating or changing a managed record needs an open write transaction
        // on realm.
        if (realm == null) {
            model = new MediaFormatModel();
            model.setId(dto.getId());
        } else {
            model = realm.where(MediaFormatModel.class).equalTo("id", dto.getId()).findFirst();
            if (model == null)
                model = realm.createObject(MediaFormatModel.class, dto.getId());
        }

        model.setFormat(dto.getFormat());
        model.setUrl(dto.getUrl());

        return model;
    }

    public static List<MediaFormatModel> fromDTO(Realm realm, List<MediaFormatDTO> dtos) {
        List<MediaFormatModel> elements = new ArrayList<MediaFormatModel>();

        // A null list gives an empty list, while a null element gives a null entry, so the result
        // keeps the input's length and order.
        if (dtos == null)
            return elements;

        for (MediaFormatDTO dto : dtos) {
            elements.add(fromDTO(realm, dto, true));
        }
        return elements;
    }


    public static MediaFormatDTO toDTO(MediaFormatModel model) {
        if (model == null)
            return null;

        MediaFormatDTO dto = new MediaFormatDTO();

        // Ids of zero or below are not copied, so the DTO keeps its own default id.
        if (model.getId() > 0)
            dto.setId(model.getId());

        dto.setUpdatedById(BaseApplicationController.getInstance().getCurrentUserId());
        dto.setFormat(model.getFormat());
        dto.setUrl(model.getUrl());

        return dto;
    }

    public static List<MediaFormatDTO> toDTO(List<MediaFormatModel> models) {
        List<MediaFormatDTO> elements = new ArrayList<>();

        if (models == null)
            return elements;

        for (MediaFormatModel model : models) {
            elements.add(toDTO(model));
        }

        return elements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.format);
        dest.writeString(this.url);
    }

    protected MediaFormatModel(Parcel in) {
        this.id = in.readLong();
        this.format = in.readString();
        this.url = in.readString();
    }
}
