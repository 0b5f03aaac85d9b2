/*
 * Serializable block of a content: a type string, a text value and caption, a position, attached
 * media and, for survey blocks, a question with its answers.
 */
package dk.alririo.bicontent.data.dto;

import com.google.gson.annotations.Expose;
import dk.alririo.common.service.model.MediaDTO;
import java.io.Serializable;
import java.util.List;

/**
 * One block of a content. mediaIds are filled in after the media are uploaded.
 */
public class ContentItemDTO implements Serializable {

    /**
     * id, createdById and updatedById are boxed and may each be null.
     */
    @Expose
    private Long id;
    @Expose
    private Long createdById;
    @Expose
    private Long updatedById;
    /**
     * A primitive, so it is false unless set.
     */
    @Expose
    private boolean deleted;
    @Expose
    private String type;
    @Expose
    private String value;
    @Expose
    private String caption;
    /**
     * Boxed, so a block may have no sort order; code that compares orders must handle null.
     */
    @Expose
    private Integer sortOrder;
    /**
     * Two views of the attachments: full MediaDTO objects here and bare ids in mediaIds; nothing
     * in this class keeps the two lists in step.
     */
    @Expose
    private List<MediaDTO> media;
    @Expose
    private List<Long> mediaIds;
    /**
     * Null for a block without a survey; ContentItemAdditionalFieldDTO.empty() gives a starting
     * value with an empty answer list.
     */
    @Expose
    private ContentItemAdditionalFieldDTO additionalField;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public Long getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(Long updatedById) {
        this.updatedById = updatedById;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<MediaDTO> getMedia() {
        return media;
    }

    public void setMedia(List<MediaDTO> media) {
        this.media = media;
    }

    public List<Long> getMediaIds() {
        return mediaIds;
    }

    public void setMediaIds(List<Long> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public ContentItemAdditionalFieldDTO getAdditionalField() {
        return additionalField;
    }

    public void setAdditionalField(ContentItemAdditionalFieldDTO additionalField) {
        this.additionalField = additionalField;
    }

}
