/*
 * Carries one Date, the last-read timestamp, which stays null until setLastReadTimestamp is
 * called.
 */
package dk.alririo.bichat.data.tasks.dto;

import java.util.Date;

public class MarkMessageAsReadResponseDTO {

    private Date lastReadTimestamp;

    public Date getLastReadTimestamp() {
        return lastReadTimestamp;
    }

    public void setLastReadTimestamp(Date lastReadTimestamp) {
        this.lastReadTimestamp = lastReadTimestamp;
    }

}
