/*
 * Carries what is needed to post one notification: the three texts, the tap intent, an optional
 * model, grouping data and flags. Handlers return it from treatNotification. The receiver service
 * then reformats the texts and passes the object to postNotification, unless ignoreNotification is
 * set, in which case the service drops the message.
 */
package dk.alririo.common.notifications;

import android.app.PendingIntent;

import dk.alririo.common.notifications.model.INotificationModel;

import java.util.Map;

public class NotificationData {

    /**
     * Keys that the map constructor reads from the push data.
     */
    public static final String NOTIFICATION_BODY_KEY = "body";
    public static final String NOTIFICATION_SUBTITLE_KEY = "subtitle";
    public static final String NOTIFICATION_TITLE_KEY = "title";

    private CharSequence notificationBody;
    private CharSequence notificationSubtitle;
    private CharSequence notificationTitle;

    private PendingIntent notificationIntent;
    private INotificationModel notificationModel;
    private Object notificationBigIcon;
    private GroupNotificationData groupNotificationData;

    /**
     * Both flags start false, so a notification is shown and not silenced unless a handler changes
     * them.
     */
    private boolean ignoreNotification = false;
    private boolean silentNotification = false;

    private int existingNotificationId;

    /**
     * Sets only the body and the intent. Subtitle and title stay null, so postNotification shows
     * the body as the content title.
     */
    public NotificationData(final String notificationBody, final PendingIntent notificationIntent){
        this(notificationBody, notificationIntent, null);
    }

    public NotificationData(final String notificationBody, final PendingIntent notificationIntent, final INotificationModel notificationModel){
        this.notificationBody = notificationBody;
        this.notificationIntent = notificationIntent;
        this.notificationModel = notificationModel;
    }

    /**
     * Reads body, subtitle and title from the push data map, and missing keys leave nulls. The map
     * itself must not be null, since get is called on it directly.
     */
    public NotificationData(final Map<String,String> initialData, final PendingIntent notificationIntent, final INotificationModel notificationModel){
        this.notificationBody = initialData.get(NOTIFICATION_BODY_KEY);
        this.notificationSubtitle = initialData.get(NOTIFICATION_SUBTITLE_KEY);
        this.notificationTitle = initialData.get(NOTIFICATION_TITLE_KEY);
        // When neither body nor subtitle is present, the payload entry becomes the subtitle, which
        // postNotification then uses as the content title. For example, a map holding only title
        // and payload shows the payload as the title and the title as the sub text.
        if(this.notificationBody == null && this.notificationSubtitle == null) {
            this.notificationSubtitle = initialData.get("payload");
        }
        this.notificationIntent = notificationIntent;
        this.notificationModel = notificationModel;
    }

    public int getExistingNotificationId() {
        return existingNotificationId;
    }

    public GroupNotificationData getGroupNotificationData() {
        return groupNotificationData;
    }

    public Object getNotificationBigIcon() {
        return notificationBigIcon;
    }

    public CharSequence getNotificationBody() {
        return notificationBody;
    }

    public PendingIntent getNotificationIntent() {
        return notificationIntent;
    }

    public INotificationModel getNotificationModel() {
        return notificationModel;
    }

    public CharSequence getNotificationSubtitle() {
        return notificationSubtitle;
    }

    public CharSequence getNotificationTitle() {
        return notificationTitle;
    }

    /**
     * The receiver service checks this first, and when it is true nothing is posted.
     */
    public boolean ignoreNotification() {
        return ignoreNotification;
    }

    public boolean isSilentNotification() {
        return silentNotification;
    }

    public void setExistingNotificationId(int existingNotificationId) {
        this.existingNotificationId = existingNotificationId;
    }

    public void setGroupNotificationData(GroupNotificationData groupNotificationData) {
        this.groupNotificationData = groupNotificationData;
    }

    public void setIgnoreNotification(boolean ignoreNotification) {
        this.ignoreNotification = ignoreNotification;
    }

    public void setNotificationBigIcon(Object notificationBigIcon) {
        this.notificationBigIcon = notificationBigIcon;
    }

    public void setNotificationBody(CharSequence notificationBody) {
        this.notificationBody = notificationBody;
    }

    public void setNotificationIntent(PendingIntent notificationIntent) {
        this.notificationIntent = notificationIntent;
    }

    public void setNotificationModel(INotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    public void setNotificationSubtitle(CharSequence notificationSubtitle) {
        this.notificationSubtitle = notificationSubtitle;
    }

    public void setNotificationTitle(CharSequence notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setSilentNotification(boolean silentNotification) {
        this.silentNotification = silentNotification;
    }
}
