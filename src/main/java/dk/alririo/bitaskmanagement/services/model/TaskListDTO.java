/*
 * Carries a task list: title, priority, start and due dates, a privacy flag, an optional
 * recurrence, attached content, and counts of total, open and completed tasks, with persistence
 * fields from BasePersistenceDTO. It is a plain bean with no checking or copying. Most fields are
 * boxed and stay null until set. isPrivate and priority are primitives that read false and 0 by
 * default.
 */
package dk.alririo.bitaskmanagement.services.model;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BasePersistenceDTO;

import java.util.Date;

public class TaskListDTO extends BasePersistenceDTO {

    private Date completedDate;
    /**
     * The three task counts are independent fields; nothing here keeps total equal to open plus
     * completed.
     */
    private Integer completedTasksNo;

    private ContentDTO content;

    private Date dueDate;

    private Long featureId;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when not provided.
     */
    private Boolean hasAssignedTasks;

    /**
     * Exposed through getIsPrivate and setIsPrivate rather than isPrivate or setPrivate.
     */
    private boolean isPrivate;

    private Integer openTasksNo;

    private int priority;

    /**
     * Null unless set; it carries its own type, interval and occurrence dates.
     */
    private RecurrenceDTO recurrence;

    /**
     * Boxed, so it is null when unset; unboxing it without a check throws NullPointerException.
     */
    private Integer sortOrder;

    private String title;

    private Integer totalTasksNo;


    public Date getCompletedDate() {
        return completedDate;
    }

    public Integer getCompletedTasksNo() {
        return completedTasksNo;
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

    public Boolean getHasAssignedTasks() {
        return hasAssignedTasks;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public Integer getOpenTasksNo() {
        return openTasksNo;
    }

    public int getPriority() {
        return priority;
    }

    public RecurrenceDTO getRecurrence() {
        return recurrence;
    }

    public Integer getSortOrder() {
            return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalTasksNo() {
        return totalTasksNo;
    }


    /*
        SETTERS
     */

    public void setCompletedDate(Date completedDate) {
        this.completedDate = completedDate;
    }

    public void setCompletedTasksNo(Integer completedTasksNo) {
        this.completedTasksNo = completedTasksNo;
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

    public void setHasAssignedTasks(Boolean hasAssignedTasks) {
        this.hasAssignedTasks = hasAssignedTasks;
    }

    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setOpenTasksNo(Integer openTasksNo) {
        this.openTasksNo = openTasksNo;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRecurrence(RecurrenceDTO recurrence) {
        this.recurrence = recurrence;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTasksNo(Integer totalTasksNo) {
        this.totalTasksNo = totalTasksNo;
    }
}
