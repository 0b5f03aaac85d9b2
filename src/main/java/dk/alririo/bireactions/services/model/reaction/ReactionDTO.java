/*
 * Serializable bean holding one reaction: who made it, which entity of which type and feature it
 * belongs to, its text or media, a number, a parent reaction id, three timestamps and a deleted
 * flag. Every field is an object type, so any of them can be null.
 */
package dk.alririo.bireactions.services.model.reaction;

import dk.alririo.common.service.model.AuthorDTO;
import java.io.Serializable;
import java.util.Date;

/**
 * A reaction (comment, like, check, vote ...) as the server sends and receives it.
 */
public class ReactionDTO implements Serializable {

    /**
     * A Long, so the reaction can exist without an id until one is set.
     */
    private Long id;
    private Long featureId;
    private String entityType;
    private Long entityId;
    private String reactionType;
    /**
     * An AuthorDTO from the shared common package; the getter returns the stored object, not a
     * copy.
     */
    private AuthorDTO createdBy;
    private String text;
    private String mediaType;
    private String mediaUrl;
    private Double imageAspectRatio;
    private Integer number;
    private Long parentReactionId;
    /**
     * Three separate java.util.Date values; Date is mutable and the getters return the stored
     * object, so changing a returned Date changes this DTO.
     */
    private Date createdTimestamp;
    private Date updatedTimestamp;
    private Date userEditedTimestamp;
    /**
     * A Boolean, so it has three states: null, true and false; callers testing it with a plain if
     * must handle null first, or unboxing throws NullPointerException.
     */
    private Boolean deleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getReactionType() {
        return reactionType;
    }

    public void setReactionType(String reactionType) {
        this.reactionType = reactionType;
    }

    public AuthorDTO getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(AuthorDTO createdBy) {
        this.createdBy = createdBy;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    public void setImageAspectRatio(Double imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Long getParentReactionId() {
        return parentReactionId;
    }

    public void setParentReactionId(Long parentReactionId) {
        this.parentReactionId = parentReactionId;
    }

    public Date getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Date createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public Date getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(Date updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    public Date getUserEditedTimestamp() {
        return userEditedTimestamp;
    }

    public void setUserEditedTimestamp(Date userEditedTimestamp) {
        this.userEditedTimestamp = userEditedTimestamp;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Overload of setEntityId taking a primitive: a long argument picks this one and is boxed when
     * stored, a Long argument picks the Long version, and a null argument can only match the Long
     * version.
     */
    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

}
