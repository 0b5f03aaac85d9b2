/*
 * Holds a media record that Realm stores locally and that Android can pass between components as a
 * Parcel. Server payloads enter through the fromDTO pair, which reuse the stored row with the same
 * server id or create one, then copy the DTO fields and the format and thumbnail lists over it.
 * The toDTO pair map records back into MediaDTO objects. Each instance has a random local primary
 * key kept apart from the server id, and the parcel form carries every field except that local
 * key.
 */
package dk.alririo.common.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.MediaDTO;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BIMedia extends RealmObject implements Parcelable {

    /**
     * Primary key taken from the top 64 bits of a random UUID in every constructor, so it can be
     * negative and has no relation to serverId.
     */
    @PrimaryKey
    protected long id; // local id

    /**
     * Indexed because fromDTO looks records up by this field.
     */
    @Index
    protected long serverId; // server id

    private String mimeType;
    private String uploadURL;
    private String downloadURL;
    private String url;
    private String filename;
    private String contentURL;
    private double imageAspectRatio;
    private boolean isUploaded;
    /**
     * Both lists are kept non-null by the constructors and by the setters, which refill them in
     * place.
     */
    private RealmList<MediaFormatModel> availableFormats;
    private RealmList<MediaThumbnailModel> availableThumbnails;

    public BIMedia() {
        this.id = UUID.randomUUID().getMostSignificantBits();
        this.isUploaded = false;
        this.availableFormats = new RealmList<>();
        this.availableThumbnails = new RealmList<>();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. The local id is not in the parcel, so the rebuilt object
     * gets a fresh random id and is a new unmanaged instance, not the stored row.
     */
    protected BIMedia(Parcel in) {
        this.id = UUID.randomUUID().getMostSignificantBits();
        this.isUploaded = false;
        this.availableFormats = new RealmList<>();
        this.availableThumbnails = new RealmList<>();

        this.serverId = in.readLong();
        this.mimeType = in.readString();
        this.downloadURL = in.readString();
        this.imageAspectRatio = in.readDouble();
        this.filename = in.readString();
        this.contentURL = in.readString();
        this.url = in.readString();
        this.uploadURL = in.readString();
        this.isUploaded = in.readByte() != 0;

        this.setAvailableFormats(in.createTypedArrayList(MediaFormatModel.CREATOR));
        this.setAvailableThumbnails(in.createTypedArrayList(MediaThumbnailModel.CREATOR));
    }

    public static final Creator<BIMedia> CREATOR = new Creator<BIMedia>() {
        @Override
        public BIMedia createFromParcel(Parcel in) {
            return new BIMedia(in);
        }

        @Override
        public BIMedia[] newArray(int size) {
            return new BIMedia[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String url) {
        this.downloadURL = url;
    }

    /**
     * Here id is the server id; the local primary key is still generated randomly.
     */
    public BIMedia(long id, String mimeType, String url) {
        this.id = UUID.randomUUID().getMostSignificantBits();
        this.isUploaded = false;
        this.availableFormats = new RealmList<>();
        this.availableThumbnails = new RealmList<>();

        this.serverId = id;
        this.mimeType = mimeType;
        this.downloadURL = url;
    }

    /**
     * imageAspectRatio is unboxed into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public BIMedia(long id, String mimeType, String url, Double imageAspectRatio) {
        this(id, mimeType, url);
        this.imageAspectRatio = imageAspectRatio;
    }

    public double getImageAspectRatio() {
        return imageAspectRatio;
    }

    public void setImageAspectRatio(double imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getContentURL() {
        return contentURL;
    }

    public void setContentURL(String contentURL) {
        this.contentURL = contentURL;
    }

    public String getUploadURL() {
        return uploadURL;
    }

    public void setUploadURL(String uploadURL) {
        this.uploadURL = uploadURL;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    /**
     * Clears and refills the existing list rather than replacing it, so a managed record keeps the
     * same list object; a null argument leaves the list empty. The null branch covers a field that
     * is still unset.
     */
    public void setAvailableFormats(List<MediaFormatModel> _availableFormats) {
        if (this.availableFormats == null)
            this.availableFormats = new RealmList<>();
        else
            this.availableFormats.clear();

        if (_availableFormats != null)
            this.availableFormats.addAll(_availableFormats);
    }

    public RealmList<MediaFormatModel> getAvailableFormats() {
        return availableFormats;
    }

    public void setAvailableThumbnails(List<MediaThumbnailModel> _availableThumbnails) {
        if (this.availableThumbnails == null)
            this.availableThumbnails = new RealmList<>();
        else
            this.availableThumbnails.clear();

        if (_availableThumbnails != null)
            this.availableThumbnails.addAll(_availableThumbnails);
    }

    public RealmList<MediaThumbnailModel> getAvailableThumbnails() {
        return availableThumbnails;
    }

    /**
     * Upserts by server id: with a realm it returns the stored record whose serverId matches, or
     * creates one with a new random primary key; without a realm it builds an unmanaged object.
     * When realm is non-null the caller must hold an open write transaction, since createObject
     * and the setters change managed data. A null DTO returns null.
     */
    public static BIMedia fromDTO(Context context, Realm realm, MediaDTO mediaDTO) {
        if (mediaDTO == null)
            return null;

        BIMedia media;

        if (realm == null) {
            media = new BIMedia();
            media.setServerId(mediaDTO.getId());
        } else {
            media = realm.where(BIMedia.class).equalTo("serverId", mediaDTO.getId()).findFirst();

            if (media == null) {
                media = realm.createObject(BIMedia.class, UUID.randomUUID().getMostSignificantBits());
                media.setServerId(mediaDTO.getId());
            }
        }

        media.setServerId(mediaDTO.getId());
        // The URL is built from the running instance rather than taken from the DTO: for id 42 it
        // is that instance string followed by /Media/GetMedia/42.
        media.setDownloadURL(BaseApplicationController.getInstance().getRunningInstance() + "/Media/GetMedia/" + mediaDTO.getId());
        media.setMimeType(mediaDTO.getMimeType());
        // A missing ratio is stored as 0.0 because the field is a primitive double.
        media.setImageAspectRatio(mediaDTO.getImageAspectRatio() == null ? 0.0 : mediaDTO.getImageAspectRatio());
        media.setUrl(mediaDTO.getUrl());
        media.setFilename(mediaDTO.getFilename());
        media.setAvailableFormats(MediaFormatModel.fromDTO(realm, mediaDTO.getAvailableFormats()));
        media.setAvailableThumbnails(MediaThumbnailModel.fromDTO(realm, mediaDTO.getAvailableThumbnails()));

        return media;
    }

    /**
     * A null list gives an empty list; a null element gives a null entry, since the single-item
     * fromDTO returns null for it.
     */
    public static List<BIMedia> fromDTO(Context context, Realm realm, List<MediaDTO> mediaDTOList) {
        List<BIMedia> mediaList = new ArrayList<>();
        if (mediaDTOList != null) {
            for (MediaDTO serverMedia : mediaDTOList) {
                mediaList.add(fromDTO(context, realm, serverMedia));
            }
        }
        return mediaList;
    }

    /**
     * The server id becomes the DTO id; the local id is not sent.
     */
    public static MediaDTO toDTO(BIMedia media) {
        if (media == null)
            return null;

        MediaDTO mediaDTO = new MediaDTO();
        mediaDTO.setId(media.getServerId());
        mediaDTO.setMimeType(media.getMimeType());
        mediaDTO.setDownloadURL(media.getDownloadURL());
        mediaDTO.setUploadUrl(media.getUploadURL());
        mediaDTO.setImageAspectRatio(media.getImageAspectRatio());
        mediaDTO.setFilename(media.getFilename());
        mediaDTO.setAvailableFormats(MediaFormatModel.toDTO(media.getAvailableFormats()));
        mediaDTO.setAvailableThumbnails(MediaThumbnailModel.toDTO(media.getAvailableThumbnails()));
        return mediaDTO;
    }

    /**
     * A null list gives an empty list, and a null element gives a null entry.
     */
    public static List<MediaDTO> toDTO(List<BIMedia> mediaList) {
        List<MediaDTO> mediaDTOList = new ArrayList<>();
        if (mediaList != null) {
            for (BIMedia media : mediaList) {
                mediaDTOList.add(toDTO(media));
            }
        }
        return mediaDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor's read order; isUploaded is written as one
     * byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.serverId);
        dest.writeString(this.mimeType);
        dest.writeString(this.downloadURL);
        dest.writeDouble(this.imageAspectRatio);
        dest.writeString(this.filename);
        dest.writeString(this.contentURL);
        dest.writeString(this.url);
        dest.writeString(this.uploadURL);
        dest.writeByte((byte) (this.isUploaded ? 1 : 0));
        dest.writeTypedList(this.getAvailableFormats());
        dest.writeTypedList(this.getAvailableThumbnails());
    }
}
