/*
 * Holds configuration values: whether shared lists may be created, a default task priority, and a
 * list of default values for each notification type. It is a plain bean that stores the list by
 * reference without copying it. A primitive field reads false or 0 until set, and the list stays
 * null until its setter is called.
 */
package dk.alririo.bitaskmanagement.services.model;

import java.util.List;

public class ConfigurationDTO {

    private boolean canCreateSharedLists;
    private int taskPriorityDefaultValue;
    /**
     * Each entry pairs a notification type with its default; nothing here rejects duplicate types.
     */
    private List<NotificationDefaultValueDTO> notificationsSettings;

    public boolean getCanCreateSharedLists() {
        return canCreateSharedLists;
    }

    public List<NotificationDefaultValueDTO> getNotificationsSettings() {
        return notificationsSettings;
    }

    public int getTaskPriorityDefaultValue() {
        return taskPriorityDefaultValue;
    }

    public void setCanCreateSharedLists(boolean canCreateSharedLists) {
        this.canCreateSharedLists = canCreateSharedLists;
    }

    public void setNotificationsSettings(List<NotificationDefaultValueDTO> notificationsSettings) {
        this.notificationsSettings = notificationsSettings;
    }

    public void setTaskPriorityDefaultValue(int taskPriorityDefaultValue) {
        this.taskPriorityDefaultValue = taskPriorityDefaultValue;
    }
}
