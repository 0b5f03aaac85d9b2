package dk.alririo.bianalyticsempact.services.model;

import java.util.Date;

/**
 * One analytics event as the action log path receives it (Gson, timestamp in
 * SyncAnalyticsManager.DATE_FORMAT).
 */
public class BMPEventDTO {
    private String eventName;
    private String eventDescription;
    private Date timestamp;
    private Long userId;

    public BMPEventDTO() {
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
