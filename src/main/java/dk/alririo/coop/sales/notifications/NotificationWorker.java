/*
 * Runs as a WorkManager job that shows one local notification. It reads a title and text from its
 * input data, wraps an intent for HomeActivity in a PendingIntent and posts both through
 * NotificationUtils.postNotification, then always reports success.
 */
package dk.alririo.coop.sales.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dk.alririo.coop.sales.ui.main.HomeActivity;

/**
 * {@link NotificationWorker} is responsible for posting a scheduled notification
 * through the {@link NotificationUtils}
 *
 * @see NotificationUtils
 */
public class NotificationWorker extends Worker {

    private static final int REQ_CODE = 99;

    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * The notification id is the millisecond clock cut to an int, so runs at different times get
     * different ids and don't replace each other's notifications.
     */
    @Override
    public ListenableWorker.Result doWork() {

        String title = getInputData().getString(NotificationWorkerManager.NOTIFICATION_TITLE);
        String text = getInputData().getString(NotificationWorkerManager.NOTIFICATION_TEXT);

        Intent notificationIntent = new Intent(getApplicationContext(), HomeActivity.class);
        // A timestamp action makes each intent distinct, so runs sharing REQ_CODE get separate
        // PendingIntents instead of updating one.
        notificationIntent.setAction(Long.toString(System.currentTimeMillis()));

        // build pending intent for notification
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                REQ_CODE,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // send notification with the pending intent
        NotificationUtils.postNotification((int) System.currentTimeMillis(), title, text, pendingIntent);

        return ListenableWorker.Result.success();
    }
}
