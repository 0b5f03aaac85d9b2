/*
 * A news article DTO whose key-value JSON may carry a due date. postProcessStatus must be called
 * after parsing to set dueInDays from now to that date and to derive the status. Until then the
 * status is null.
 */
package dk.alririo.coop.sales.data.models;

import com.google.gson.Gson;

import dk.alririo.bmp.binews.services.model.NewsArticleDTO;
import dk.alririo.coop.sales.data.tasks.DTO.SuccessFactorsStatusExtra;
import dk.alririo.coop.sales.utils.CoopDateUtils;

public class SuccessFactorDTO extends NewsArticleDTO {

    private Integer dueInDays;
    /**
     * Transient, so Gson skips it, and only postProcessStatus sets it.
     */
    private transient SuccessFactorsStatus status;

    public void postProcessStatus() {

        SuccessFactorsStatusExtra extra = new Gson().fromJson(getKeyValues(), SuccessFactorsStatusExtra.class);
        // Without a due date, dueInDays keeps its current value, possibly null, and the status is
        // derived from that.
        if (extra != null && extra.dueDate != null) {
            dueInDays = CoopDateUtils.daysBetween(System.currentTimeMillis(), extra.dueDate);
        }

        status = SuccessFactorsStatus.fromTimeDiff(dueInDays);
    }

    public Integer getDueInDays() {
        return dueInDays;
    }

    public SuccessFactorsStatus getSuccessFactorsStatus() {
        return status;
    }
}
