/*
 * Holds a template for tasks: title, status, priority, due date, content, sort order and an author
 * profile, with subtasks typed as SubtaskTemplateDTO, and persistence fields from
 * BasePersistenceDTO. Compared with TaskDTO it has no assignee, completion data, start date or
 * owning list. Getters and setters pass references through without copying. featureId and
 * sortOrder are boxed and null until set.
 */
package dk.alririo.bitaskmanagement.services.model;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.UserProfileDTO;

import java.util.Date;
import java.util.List;

public class TaskTemplateDTO extends BasePersistenceDTO {

    private UserProfileDTO author;
    private ContentDTO content;
    private Date dueDate;
    private Long featureId;
    /**
     * Plain int with no range check; it reads 0 until set.
     */
    private int priority;
    private Integer sortOrder;
    private String status;
    /**
     * Stored by reference; edits to the caller's list show through getSubtasks.
     */
    private List<SubtaskTemplateDTO> subtasks;
    private String title;

    public UserProfileDTO getAuthor() {
        return author;
    }

    public ContentDTO getContent() {
        return content;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public int getPriority() {
        return priority;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public List<SubtaskTemplateDTO> getSubtasks() {
        return subtasks;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(UserProfileDTO author) {
        this.author = author;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtasks(List<SubtaskTemplateDTO> subtasks) {
        this.subtasks = subtasks;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
