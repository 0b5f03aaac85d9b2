package dk.alririo.coop.sales.notifications;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * {@link NotificationWorkerManager} is a helper class for {@link NotificationWorker}.
 */
public class NotificationWorkerManager {

    /**
     * Every scheduled notification gets this tag, so cancelling by it removes all pending ones.
     */
    public static final String NOTIFICATIONS_SUCCESS_FACTORS_TAG = "notificationsSuccessFactorsTag";
    public static String NOTIFICATION_TITLE = "NOTIFICATION_TITLE";
    public static String NOTIFICATION_TEXT = "NOTIFICATION_TEXT";

    /**
     * This method schedules a {@link NotificationWorker} to be executed with a delay
     *
     * @param title   The notification title
     * @param text    The notification body text
     * @param wakeUp The delay for this notification
     * @see NotificationWorker
     */
    public static void engueNotification(String title, String text, long wakeUp) {
        // create input data for worker
        Data data = new Data.Builder().putString(NOTIFICATION_TITLE, title).putString(NOTIFICATION_TEXT, text).build();

        // wakeUp is a delay in milliseconds from now, not a clock time. For example, 3600000 runs
        // the worker about an hour later.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                .setInitialDelay(wakeUp, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(NOTIFICATIONS_SUCCESS_FACTORS_TAG)
                .build();
        WorkManager.getInstance().enqueue(workRequest);
    }

    /**
     * This method takes a string object and uses it to cancel
     * all {@link androidx.work.WorkRequest} by that tag
     *
     * @param tag {@link String} tag to be removed
     */
    public static void removeNotifications(String tag) {
        // Only cancels work that has not finished. Notifications already shown stay.
        WorkManager.getInstance().cancelAllWorkByTag(tag);
    }
}
