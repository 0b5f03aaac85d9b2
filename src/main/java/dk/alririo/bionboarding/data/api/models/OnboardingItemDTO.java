/*
 * Data holder for one onboarding item as read from JSON: its title, day and date range, status,
 * feature id, content, media, tasks, an optional media count and a sort order. Only featureId and
 * sortOrder can change after reading; the other fields are exposed through getters alone.
 */
package dk.alririo.bionboarding.data.api.models;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BasePersistenceDTO;
import dk.alririo.common.service.model.MediaDTO;

import java.util.Date;
import java.util.List;

/**
 * Json dto model for an onboarding item with its content, media and tasks.
 */
public class OnboardingItemDTO extends BasePersistenceDTO {
    private String title;
    /**
     * Boxed numbers and dates stay null when absent from the input, unlike optionalMediaCount,
     * which defaults to 0.
     */
    private Integer startDay;
    private Integer endDay;
    private Date startDate;
    private Date endDate;
    private String status;
    private Long featureId;
    private ContentDTO content;
    private List<MediaDTO> media;
    private List<OnboardingTaskDTO> onboardingTasks;
    private int optionalMediaCount;
    private Integer sortOrder;

    public String getTitle() {
        return title;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public Integer getEndDay() {
        return endDay;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }

    public Long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Long featureId) {
        this.featureId = featureId;
    }

    public ContentDTO getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, which is null when absent, so changes made through it alter
     * this dto.
     */
    public List<MediaDTO> getMedia() {
        return media;
    }

    public List<OnboardingTaskDTO> getOnboardingTasks() {
        return onboardingTasks;
    }

    public int getOptionalMediaCount() {
        return optionalMediaCount;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }
}
