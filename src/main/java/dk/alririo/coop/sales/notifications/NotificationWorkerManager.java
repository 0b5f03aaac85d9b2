package dk.alririo.coop.sales.notifications;

import android.content.res.Resources;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dk.alririo.common.utils.DateUtils;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import java.util.List;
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
     * Queues the local deadline reminders of success-factors courses due at the given times
     * (millis); with replace, the reminders queued before are cancelled first.
     */
    public static void planSuccessFactorsReminders(List<Long> dueDates, boolean replace) {

        try {
            if (replace) {
                removeNotifications(NOTIFICATIONS_SUCCESS_FACTORS_TAG);
            }
            Resources res = ApplicationController.getInstance().getResources();

            // daysThreshold and notificationDeadlineText are parallel arrays in descending order.
            // The range check reads index 0 as the largest and index 4 as the smallest, and the
            // loop bound of 5 relies on both arrays having five entries.
            final int[] daysThreshold = new int[]{14, 7, 2, 1, 0};
            final String notificationTitle = res.getString(R.string.success_factors_notification_title);
            final String[] notificationDeadlineText = new String[]{
                    res.getString(R.string.success_factors_notification_deadline_fourteen_days),
                    res.getString(R.string.success_factors_notification_deadline_seven_days),
                    res.getString(R.string.success_factors_notification_deadline_two_days),
                    res.getString(R.string.success_factors_notification_deadline_tomorrow),
                    res.getString(R.string.success_factors_notification_deadline_today)
            };

            for (long dueDate : dueDates) {
                final int daysDiff = DateUtils.getInstance().daysBetween(System.currentTimeMillis(), dueDate);
                // Notifications are planned only when the due date is 0 to 14 days away. For each
                // threshold not above daysDiff, one notification is queued at daysDiff minus that
                // threshold days from now. If the due date is in 5 days, thresholds 2, 1 and 0
                // qualify. That gives notifications in 3, 4 and 5 days, with the two-days,
                // tomorrow and today texts.
                if (daysDiff >= daysThreshold[4] && daysDiff <= daysThreshold[0]) {
                    for (int i = 0; i < 5; i++) {
                        final int curDiff = daysThreshold[i];
                        if (daysDiff >= curDiff) {
                            long curMillis = System.currentTimeMillis();
                            final long notificationDate = CoopDateUtils.getSuccessFactorsNotificationDate(DateUtils.getInstance().addDays(curMillis, daysDiff - curDiff));
                            final long alarmTime = CoopDateUtils.millisecondsBetween(System.currentTimeMillis(), notificationDate);
                            engueNotification(notificationTitle, String.format("%s %s", res.getString(R.string.success_factors_notification_text), notificationDeadlineText[i]), alarmTime);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure is only logged and not rethrown. Notifications queued before the
            // failure stay queued.
            Log.e("SF notif", String.valueOf(ex.getMessage()));
        }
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
