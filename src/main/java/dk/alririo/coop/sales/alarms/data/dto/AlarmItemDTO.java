/*
 * Holds one alarm as sent by the service: its category, its content, its creation, start and
 * resolution dates, and one status entry per kardex number. It extends BaseDTO, not
 * BasePersistenceDTO. Its nested category is the same AlarmCategoryDTO type that
 * AlarmCategoryModel.fromDTO accepts.
 */
package dk.alririo.coop.sales.alarms.data.dto;

import dk.alririo.bicontent.data.dto.ContentDTO;
import dk.alririo.common.service.model.BaseDTO;

import java.util.Date;
import java.util.List;

public class AlarmItemDTO extends BaseDTO {

    private AlarmCategoryDTO category;

    private ContentDTO content;

    private Date createdTimestamp;

    /**
     * A primitive long, so a value that was never set reads as 0. AlarmCategoryDTO keeps featureId
     * as a nullable Long instead.
     */
    private long featureId;

    /**
     * Per-store entries, each with its own resolved flag and date. May be null if never set.
     */
    private List<AlarmItemStatusDTO> kardexStatusList;

    /**
     * Alarm-level flag. The setters do not derive it from kardexStatusList, so it can differ from
     * the per-store flags.
     */
    private boolean resolved;

    private Date resolvedDate;

    private Date startDate;

    private String title;

    public AlarmCategoryDTO getCategory() {
        return category;
    }

    public void setCategory(AlarmCategoryDTO category) {
        this.category = category;
    }

    public ContentDTO getContent() {
        return content;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public Date getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Date createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public List<AlarmItemStatusDTO> getKardexStatusList() {
        return kardexStatusList;
    }

    public void setKardexStatusList(List<AlarmItemStatusDTO> kardexStatusList) {
        this.kardexStatusList = kardexStatusList;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public Date getResolvedDate() {
        return resolvedDate;
    }

    public void setResolvedDate(Date resolvedDate) {
        this.resolvedDate = resolvedDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
