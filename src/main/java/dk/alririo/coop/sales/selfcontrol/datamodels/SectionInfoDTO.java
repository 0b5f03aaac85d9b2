package dk.alririo.coop.sales.selfcontrol.datamodels;

import java.util.Date;

/**
 * One check of a section: its deadline, status text and status code (1 green, 2 yellow, else red).
 */
public class SectionInfoDTO {

    private Date deadline;
    private String status;
    private int statusCode;

    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

}
