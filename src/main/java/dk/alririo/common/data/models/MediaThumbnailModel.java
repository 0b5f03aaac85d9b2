/*
 * Keeps a media thumbnail's id, format, url, MIME type, file name and download URL as a Realm
 * record, and moves that data between the record, MediaThumbnailDTO and an Android Parcel. fromDTO
 * finds or creates the record by id and overwrites all five text fields from the DTO. toDTO copies
 * them back and adds the current user id, and the list forms apply these one element at a time.
 * The Parcel write and the Parcel constructor share one fixed field order.
 */
package dk.alririo.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.MediaThumbnailDTO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class MediaThumbnailModel extends RealmObject implements Parcelable {

    /**
     * Used by Android to rebuild thumbnails from a Parcel and to size arrays of them.
     */
    public static final Creator<MediaThumbnailModel> CREATOR = new Creator<MediaThumbnailModel>() {
        @Override
        public MediaThumbnailModel createFromParcel(Parcel source) {
            return new MediaThumbnailModel(source);
        }

        @Override
        public MediaThumbnailModel[] newArray(int size) {
            return new MediaThumbnailModel[size];
        }
    };
    /**
     * Primary key; the Realm query in fromDTO refers to it by the literal name "id".
     */
    @PrimaryKey
    private long id;
    private String format;
    private String url;
    private String mimeType;
    private String filename;
    private String downloadURL;

    public MediaThumbnailModel() {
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

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public static MediaThumbnailModel fromDTO(Realm realm, MediaThumbnailDTO dto, boolean flag) {
        if (dto == null)
            return null;

        MediaThumbnailModel model = null;
        if (realm == null) {
            model = new MediaThumbnailModel();
            model.setId(dto.getId());
        } else {
            // findFirst returns null when no record has this id, and only then is a new one
            // created with the DTO id as its key. Otherwise the stored record is updated in place.
            // Both need an active write transaction on realm.
            model = realm.where(MediaThumbnailModel.class).equalTo("id", dto.getId()).findFirst();
            if (model == null)
                model = realm.createObject(MediaThumbnailModel.class, dto.getId());
        }

        model.setFormat(dto.getFormat());
        model.setUrl(dto.getUrl());
        model.setMimeType(dto.getMimeType());
        model.setFilename(dto.getFilename());
        model.setDownloadURL(dto.getDownloadURL());

        return model;
    }

    /**
     * A null list gives an empty list, and a null element gives a null entry, so the result keeps
     * the input's length and order.
     */
    public static List<MediaThumbnailModel> fromDTO(Realm realm, List<MediaThumbnailDTO> dtos) {
        List<MediaThumbnailModel> elements = new ArrayList<MediaThumbnailModel>();

        if (dtos == null)
            return elements;

        for (MediaThumbnailDTO dto : dtos) {
            elements.add(fromDTO(realm, dto, true));
        }
        return elements;
    }


    public static MediaThumbnailDTO toDTO(MediaThumbnailModel model) {
        if (model == null)
            return null;

        MediaThumbnailDTO dto = new MediaThumbnailDTO();

        // Ids of zero or below are skipped, leaving the DTO's own default id.
        if (model.getId() > 0)
            dto.setId(model.getId());

        // Each conversion stamps the id that the application controller reports for the current
        // user, read at call time.
        dto.setUpdatedById(BaseApplicationController.getInstance().getCurrentUserId());
        dto.setFormat(model.getFormat());
        dto.setUrl(model.getUrl());
        dto.setMimeType(model.getMimeType());
        dto.setFilename(model.getFilename());
        dto.setDownloadURL(model.getDownloadURL());

        return dto;
    }

    public static List<MediaThumbnailDTO> toDTO(List<MediaThumbnailModel> models) {
        List<MediaThumbnailDTO> elements = new ArrayList<>();

        if (models == null)
            return elements;

        for (MediaThumbnailModel model : models) {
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
        // mimeType is written right after id, ahead of format, which differs from the field
        // declaration order. The Parcel constructor reads in this same order, and changing one
        // side without the other mixes the fields up.
        dest.writeLong(this.id);
        dest.writeString(this.mimeType);
        dest.writeString(this.format);
        dest.writeString(this.url);
        dest.writeString(this.filename);
        dest.writeString(this.downloadURL);
    }

    protected MediaThumbnailModel(Parcel in) {
        this.id = in.readLong();
        this.mimeType = in.readString();
        this.format = in.readString();
        this.url = in.readString();
        this.filename = in.readString();
        this.downloadURL = in.readString();
    }
}
