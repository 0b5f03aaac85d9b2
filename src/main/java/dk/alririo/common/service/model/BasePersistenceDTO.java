package dk.alririo.common.service.model;

import java.util.Date;

/**
 * Model used by models that can be stored in an persistence layer.
 * Make the model able to keep track of the creator of the object
 * and the updated timestamp.
 *
 */
public class BasePersistenceDTO extends BaseDTO {
    /**
     * The four audit fields start out null until a setter assigns them. The getters return the
     * stored Date object itself, so a caller that changes it changes this model too.
     */
    private Long createdById;
    private Date createdTimestamp;

    private Long updatedById;
    private Date updatedTimestamp;

    public Long getCreatedById() {
        return createdById;
    }

    public Date getCreatedTimestamp() {
        return createdTimestamp;
    }

    public Long getUpdatedById() {
        return updatedById;
    }

    public Date getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public void setCreatedTimestamp(Date createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setUpdatedById(Long updatedById) {
        this.updatedById = updatedById;
    }

    public void setUpdatedTimestamp(Date updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }
}
