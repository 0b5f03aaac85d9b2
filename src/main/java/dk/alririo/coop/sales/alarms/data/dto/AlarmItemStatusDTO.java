/*
 * One store's status for an alarm, as listed in AlarmItemDTO.kardexStatusList: the store's kardex
 * number and name, whether the store has resolved the alarm, and when.
 */
package dk.alririo.coop.sales.alarms.data.dto;

import dk.alririo.common.service.model.BasePersistenceDTO;

import java.util.Date;

public class AlarmItemStatusDTO extends BasePersistenceDTO {

    private String kardexNumber;

    /**
     * Set on its own. resolvedDate may stay null whatever this flag holds.
     */
    private boolean resolved;

    private Date resolvedDate;

    private String storeName;

    public String getKardexNumber() {
        return kardexNumber;
    }

    public void setKardexNumber(String kardexNumber) {
        this.kardexNumber = kardexNumber;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
