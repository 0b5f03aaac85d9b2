/*
 * Audit fields shared by announcement service DTOs, filled by Gson from the same responses as
 * their subclasses.
 */
package dk.alririo.biannouncement.services.model.common;

import dk.alririo.common.service.model.BaseDTO;
import dk.alririo.common.service.model.UserProfileDTO;

import java.util.Date;

public class BaseModelDTO extends BaseDTO {
    /**
     * Both the embedded profile and its bare id are mapped, so either can be null depending on
     * what the response includes; the boxed Long keeps a missing id as null rather than zero.
     */
    private UserProfileDTO createdBy;
    private Long createdById;
    private Date createdTimestamp;
    private Date updatedTimestamp;

    public UserProfileDTO getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedById() {
        return createdById;
    }

    public Date getCreatedTimestamp() {
        return createdTimestamp;
    }

    public Date getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setCreatedBy(UserProfileDTO createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedById(Long createdById) {
        this.createdById = createdById;
    }

    public void setCreatedTimestamp(Date createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setUpdatedTimestamp(Date updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }
}
