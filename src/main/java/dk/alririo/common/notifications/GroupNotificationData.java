package dk.alririo.common.notifications;

/**
 * Mutable holder for the grouping settings a notification can carry: a numeric group id, a group
 * key, summary text and an optional small icon resource, which stays null when unset.
 */
public class GroupNotificationData {

    /**
     * Group id reserved for chat conversation notifications.
     */
    public static final int CHAT_CONVERSATION_GROUP_ID = 1;

    private int groupId;
    private String groupKeyId;
    private String summaryText;
    private Integer smallIcon;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupKeyId() {
        return groupKeyId;
    }

    public Integer getSmallIcon() {
        return smallIcon;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupKeyId(String groupKeyId) {
        this.groupKeyId = groupKeyId;
    }

    public void setSmallIcon(Integer smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }
}
