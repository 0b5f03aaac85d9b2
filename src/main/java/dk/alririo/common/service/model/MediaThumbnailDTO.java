/*
 * Describes one thumbnail the server made of a media file, with the same fields as MediaFormatDTO:
 * id, addresses, format label, file name, MIME type and updatedById. The ids are primitive longs,
 * so a value absent from the JSON reads as 0 rather than null. Getters and setters hold values as
 * given.
 */
package dk.alririo.common.service.model;

import com.google.gson.annotations.Expose;

/**
 * One thumbnail image the server made of a media file.
 */
public class MediaThumbnailDTO {
    /**
     * Gson leaves this at 0 when the JSON has no id, so 0 can't be told apart from a missing id.
     */
    @Expose
    private long id;
    @Expose
    private String url;
    @Expose
    private String format;
    @Expose
    private String downloadURL;
    @Expose
    private String filename;
    @Expose
    private String mimeType;
    /**
     * Also a primitive; it defaults to 0 when not sent.
     */
    @Expose
    private long updatedById;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(long updatedById) {
        this.updatedById = updatedById;
    }
}
