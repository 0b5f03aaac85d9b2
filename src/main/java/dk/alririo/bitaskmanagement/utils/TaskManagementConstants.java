/*
 * Shared integer codes and string keys for the task-management code: codes numbered from a 1300
 * base, task status strings with their ranks, and notification type keys.
 */
package dk.alririo.bitaskmanagement.utils;

public class TaskManagementConstants {
    /**
     * Each code below adds an offset to this base, giving 1301 to 1304; changing the base shifts
     * them all.
     */
    public static final int CONSTANTS_RANGE_START = 1300;
    public static final int SHOW_TASKLIST_DETAILS = CONSTANTS_RANGE_START + 1;
    public static final int SHOW_TASK_MANAGEMENT_FEATURE = CONSTANTS_RANGE_START + 2;
    public static final int SHOW_TASK_DETAILS = CONSTANTS_RANGE_START + 3;
    public static final int SHOW_TASK_TEMPLATES = CONSTANTS_RANGE_START + 4;

    public static String TASK_STATUS_OPEN = "OPEN";
    public static String TASK_STATUS_COMPLETED = "COMPLETED";
    public static final int ASSIGNED_TO_ME_STATUS_ORDER = 1;
    public static final int OPEN_STATUS_ORDER = 2;
    public static final int COMPLETED_STATUS_ORDER = 3;

    // Notification types
    public static final String TASK_ASSIGNED_NOTIFICATION_TYPE = "taskAssigned";
    public static final String TASK_UPDATES_NOTIFICATION_TYPE = "taskUpdates";
    public static final String TASK_REMINDERS_NOTIFICATION_TYPE = "taskReminders";
    public static final String TASK_LIST_REMINDERS_NOTIFICATION_TYPE = "taskListReminders";

    private TaskManagementConstants() {
        // Utility class
    }
}
