/*
 * Holds the bookkeeping fields shared by synchronised data transfer objects: creation and update
 * timestamps, the creator, a foreign-system identifier kept both as a number and as a string, the
 * owner as a full UserDTO and as a bare id, and an element key. The fields are protected so
 * subclasses can set them directly, and each has a plain getter and setter.
 */
package dk.alririo.bmp.biauthentication.services.models;

public abstract class AbstractSyncableDTO<T> extends AbstractDTO {

    protected Long createdTimestamp;
    protected Long updatedTimestamp;
    protected Long createdBy;
    protected Long foreignSystemId;
    protected String foreignSystemIdAsString;
    /**
     * The owner object and ownerId are stored independently; the setters here never update one
     * from the other, so callers or subclass overrides must keep them consistent.
     */
    protected UserDTO owner;
    protected Long ownerId;
    protected String elementKey;

    public Long getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getElementKey() {
        return elementKey;
    }

    public Long getForeignSystemId() {
        return foreignSystemId;
    }

    public String getForeignSystemIdAsString() {
        return foreignSystemIdAsString;
    }

    public UserDTO getOwner() {
        return owner;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setElementKey(String elementKey) {
        this.elementKey = elementKey;
    }

    public void setForeignSystemId(Long foreignSystemId) {
        this.foreignSystemId = foreignSystemId;
    }

    public void setForeignSystemIdAsString(String foreignSystemIdAsString) {
        this.foreignSystemIdAsString = foreignSystemIdAsString;
    }

    public void setOwner(UserDTO owner) {
        this.owner = owner;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setUpdatedTimestamp(Long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }
}
