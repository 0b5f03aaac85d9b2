/*
 * Pairs a notification type name with its default on/off value. The empty constructor leaves the
 * type null and the value false, so the instance is meant to be filled through setters. The
 * two-argument constructor sets both fields at once.
 */
package dk.alririo.bitaskmanagement.services.model;

public class NotificationDefaultValueDTO {

    private String notificationType;
    private boolean defaultValue;

    public NotificationDefaultValueDTO() {
    }

    public NotificationDefaultValueDTO(String notificationType, boolean defaultValue) {
        this.notificationType = notificationType;
        this.defaultValue = defaultValue;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }
}
