/*
 * Describes a media file on the server: the addresses used to fetch and upload it, its file name,
 * type and image ratio, and the derived formats and thumbnails. It inherits from
 * BasePersistenceDTO, and FontDTO extends it. All fields are marked @Expose and pass through plain
 * getters and setters with no checks.
 */
package dk.alririo.common.service.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A media file on the server: its address, type, image ratio and the formats and thumbnails made of it.
 */
public class MediaDTO extends BasePersistenceDTO {
    @Expose
    private String url;
    @Expose
    private String downloadURL;
    @Expose
    private String uploadUrl;
    @Expose
    private String filename;
    @Expose
    private String mimeType;
    /**
     * Boxed Double, so a missing ratio reads as null rather than 0. Code that scales a size by
     * this ratio must check for null first.
     */
    @Expose
    private Double imageAspectRatio;
    /**
     * Null when the server sends no list. The getter returns the held list itself, so changes a
     * caller makes to it show up in this DTO.
     */
    @Expose
    private List<MediaFormatDTO> availableFormats;
    @Expose
    private List<MediaThumbnailDTO> availableThumbnails;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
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

    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    public void setImageAspectRatio(Double imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public List<MediaFormatDTO> getAvailableFormats() {
        return availableFormats;
    }

    public void setAvailableFormats(List<MediaFormatDTO> availableFormats) {
        this.availableFormats = availableFormats;
    }

    public List<MediaThumbnailDTO> getAvailableThumbnails() {
        return availableThumbnails;
    }

    public void setAvailableThumbnails(List<MediaThumbnailDTO> availableThumbnails) {
        this.availableThumbnails = availableThumbnails;
    }
}
