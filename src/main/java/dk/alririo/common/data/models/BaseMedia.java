/*
 * Plain parcelable holder for a media item's URLs, media and MIME types, name, and local and
 * server ids, with no database backing. getMedia picks which URL to use, preferring the upload
 * URL.
 */
package dk.alririo.common.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BaseMedia implements Parcelable {

    private String uploadURL;
    private String downloadURL;
    private String mediaType;
    private String mimeType;
    private String name;
    private long id;
    private long serverId;

    public BaseMedia() {
    }

    /**
     * Reads in the order writeToParcel writes: upload URL, download URL, id, server id, MIME type,
     * media type, name; the two must stay in step or later fields get the wrong values.
     */
    public BaseMedia(Parcel in) {
        this.uploadURL = in.readString();
        this.downloadURL = in.readString();
        this.id = in.readLong();
        this.serverId = in.readLong();
        this.mimeType = in.readString();
        this.mediaType = in.readString();
        this.name = in.readString();
    }

    public String getMediaType() { return mediaType; }

    public void setMediaType(String type) { this.mediaType = type; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String type) { this.mimeType = type; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUploadURL() {
        return uploadURL;
    }

    public void setUploadURL(String uploadUrl) {
        this.uploadURL = uploadUrl;
    }

    /**
     * If uploadURL is null or has length zero, downloadURL is returned even when it is null too;
     * otherwise uploadURL wins even when downloadURL is also set.
     */
    public String getMedia() {
        if (TextUtils.isEmpty(uploadURL)) {
            return downloadURL;
        }
        return uploadURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String url) {
        this.downloadURL = url;
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uploadURL);
        dest.writeString(this.downloadURL);
        dest.writeLong(this.id);
        dest.writeLong(this.serverId);
        dest.writeString(this.mimeType);
        dest.writeString(this.mediaType);
        dest.writeString(this.name);
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel through the Parcel
     * constructor.
     */
    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel source) {
            return new BaseMedia(source);
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };
}
