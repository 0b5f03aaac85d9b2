/*
 * Data holder for one task of an onboarding item as read from JSON: its title, content, sort
 * order, owning item id and completion date. Only the item id can be set.
 */
package dk.alririo.bionboarding.data.api.models;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BasePersistenceDTO;

import java.util.Date;

/**
 * Json dto model for one task of an onboarding item.
 */
public class OnboardingTaskDTO extends BasePersistenceDTO {
    private String title;
    private ContentDTO content;
    private Integer sortOrder;
    private Long onboardingItemId;
    private Date completedDate;

    public String getTitle() {
        return title;
    }

    public ContentDTO getContent() {
        return content;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Long getOnboardingItemId() {
        return onboardingItemId;
    }

    /**
     * Takes a primitive, so once set the id is never null; before that, the getter can return
     * null.
     */
    public void setOnboardingItemId(long onboardingItemId) {
        this.onboardingItemId = onboardingItemId;
    }

    public Date getCompletedDate() {
        return completedDate;
    }
}
