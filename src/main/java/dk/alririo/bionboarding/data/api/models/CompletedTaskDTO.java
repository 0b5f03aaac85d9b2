/*
 * Holds when a task was completed and when it was read; both dates start null, and the setters
 * store the given Date reference without copying.
 */
package dk.alririo.bionboarding.data.api.models;

import java.util.Date;

public class CompletedTaskDTO {

    private Date completedDate;
    private Date readDate;

    public Date getCompletedDate() {
        return completedDate;
    }

    public Date getReadDate() {
        return readDate;
    }

    public void setCompletedDate(Date completedDate) {
        this.completedDate = completedDate;
    }

    public void setReadDate(Date readDate) {
        this.readDate = readDate;
    }
}
