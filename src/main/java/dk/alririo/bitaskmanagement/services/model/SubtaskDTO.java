/*
 * Carries one subtask's title, completion flag and sort order, beside the fields inherited from
 * BasePersistenceDTO, through plain getters and setters that check nothing.
 */
package dk.alririo.bitaskmanagement.services.model;

import dk.alririo.common.service.model.BasePersistenceDTO;

/**
 * A subtask of a task as exchanged with the services. Persisted locally as SubtaskModel.
 */
public class SubtaskDTO extends BasePersistenceDTO {

    private String title;
    private boolean completed;
    /**
     * This field is boxed, so sortOrder stays null when no order was set, while completed defaults
     * to false.
     */
    private Integer sortOrder;

    public String getTitle() {
        return title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
