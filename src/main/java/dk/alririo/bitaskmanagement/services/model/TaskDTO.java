/*
 * Carries one task: title, status, priority, start, due and completion dates, assignee and
 * completer profiles, attached content, subtasks and the owning task list, with persistence fields
 * from BasePersistenceDTO. It is a plain bean, and its getters and setters hand references
 * straight through, with no checking or copying. The boxed fields featureId and sortOrder can be
 * null. The primitives priority and repetitive read 0 and false until set.
 */
package dk.alririo.bitaskmanagement.services.model;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.UserProfileDTO;

import java.util.Date;
import java.util.List;

public class TaskDTO extends BasePersistenceDTO {

    /**
     * Separate from completedBy; the two profiles can name different users or be null
     * independently.
     */
    private UserProfileDTO assignedTo;
    private Date completedDate;
    private UserProfileDTO completedBy;
    private ContentDTO content;
    private Date dueDate;
    private Long featureId;
    /**
     * Plain int with no range check; it reads 0 until set.
     */
    private int priority;
    private boolean repetitive;
    /**
     * Boxed, so it is null when unset; unboxing it without a check throws NullPointerException.
     */
    private Integer sortOrder;
    private Date startDate;
    /**
     * A free-form string; this class enforces no fixed set of values.
     */
    private String status;
    /**
     * Stored by reference; changes to the caller's list show through getSubtasks.
     */
    private List<SubtaskDTO> subtasks;
    /**
     * Points to the owning list. TaskListDTO holds no list of tasks, so this link is one-way.
     */
    private TaskListDTO taskList;
    private String title;

    public UserProfileDTO getAssignedTo() {
        return assignedTo;
    }

    public UserProfileDTO getCompletedBy() {
        return completedBy;
    }

    public Date getCompletedDate() {
        return completedDate;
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

    public Date getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public List<SubtaskDTO> getSubtasks() {
        return subtasks;
    }

    public TaskListDTO getTaskList() {
        return this.taskList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRepetitive() {
        return repetitive;
    }

    public void setAssignedTo(UserProfileDTO assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setCompletedBy(UserProfileDTO completedBy) {
        this.completedBy = completedBy;
    }

    public void setCompletedDate(Date completedDate) {
        this.completedDate = completedDate;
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

    public void setRepetitive(boolean repetitive) {
        this.repetitive = repetitive;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtasks(List<SubtaskDTO> subtasks) {
        this.subtasks = subtasks;
    }

    public void setTaskList(TaskListDTO taskList) {
        this.taskList = taskList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
