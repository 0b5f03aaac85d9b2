/*
 * Gson-mapped announcement as returned by the announcement service, with audit fields inherited
 * from BaseModelDTO. SyncAnnouncementManager parses it with its DATE_FORMAT, so every Date field
 * here expects that pattern.
 */
package dk.alririo.biannouncement.services.model;

import com.google.gson.annotations.SerializedName;

import dk.alririo.biannouncement.services.model.common.BaseModelDTO;
import dk.alririo.common.service.model.MediaDTO;

import java.util.Date;
import java.util.List;

public class AnnouncementDTO extends BaseModelDTO {

    /**
     * The JSON key is "action", not the field name; the other fields map by their own names.
     */
    @SerializedName(value = "action")
    private String actionUrl;
    private String buttonText;
    private String content;
    private String displayPosition;
    private Date endDate;
    /**
     * Boxed so that a missing value stays null, unlike isPublished, which reads false when its key
     * is absent.
     */
    private Long featureId;
    private String headline;
    /**
     * Gson matches the field name, so the JSON key is "isPublished"; the setPublished and
     * isPublished accessor names play no part in parsing.
     */
    private boolean isPublished;
    private Date publishedTimestamp;
    private Date startDate;
    /**
     * Null when the response has no media entry; the list is returned and stored as it is, without
     * a copy.
     */
    private List<MediaDTO> media;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public String getHeadline() {
        return headline;
    }

    public List<MediaDTO> getMedia() {
        return media;
    }

    public Date getPublishedTimestamp() {
        return publishedTimestamp;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setMedia(List<MediaDTO> media) {
        this.media = media;
    }

    public void setPublished(boolean published) {
        isPublished = published;
    }

    public void setPublishedTimestamp(Date publishedTimestamp) {
        this.publishedTimestamp = publishedTimestamp;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
