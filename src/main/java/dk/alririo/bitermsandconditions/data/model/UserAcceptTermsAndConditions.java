/*
 * Records one acceptance of terms: who accepted it, when, and the id of the accepted terms record.
 * Accessors only.
 */
package dk.alririo.bitermsandconditions.data.model;

import dk.alririo.bitermsandconditions.data.model.common.BaseModel;

import java.util.Date;

public class UserAcceptTermsAndConditions extends BaseModel {

    private String acceptedBy;

    /**
     * The setter stores the given Date reference as is.
     */
    private Date acceptedOnTimestamp;

    /**
     * Boxed Long, so it stays null until set, unlike a primitive id.
     */
    private Long termsId;

    public String getAcceptedBy() {
        return acceptedBy;
    }

    public Date getAcceptedOnTimestamp() {
        return acceptedOnTimestamp;
    }

    public Long getTermsId() {
        return termsId;
    }

    public void setAcceptedBy(String acceptedBy) {
        this.acceptedBy = acceptedBy;
    }

    public void setAcceptedOnTimestamp(Date acceptedOnTimestamp) {
        this.acceptedOnTimestamp = acceptedOnTimestamp;
    }

    public void setTermsId(Long termsId) {
        this.termsId = termsId;
    }
}
