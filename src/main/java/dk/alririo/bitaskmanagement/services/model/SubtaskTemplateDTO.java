package dk.alririo.bitaskmanagement.services.model;

import dk.alririo.common.service.model.BasePersistenceDTO;

/**
 * A subtask of a task template (TaskTemplateDTO). A task made from the template copies its title
 * and sort order into a SubtaskDTO.
 */
public class SubtaskTemplateDTO extends BasePersistenceDTO {

    private String title;
    private Integer sortOrder;

    public String getTitle() {
        return title;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }
}
