/*
 * Shows a progress screen while a notification tap is handled, then opens the screen that the
 * notification leads to. onCreate reads a Serializable payload from the launching intent's
 * "DATA_KEY" extra. With no payload it opens the default notification activity at once. With a
 * payload, a SyncRunnable runs on AsyncTask's background executor: it runs the application-wide
 * sync, then lets an INotificationModel payload sync its own data, then asks
 * NotificationTaskBuilderUtils for a task stack. A null stack falls back to the default activity.
 * The runnable holds the activity only weakly, so if the activity has been collected when run
 * starts, nothing is synced or opened.
 */
package dk.alririo.common.notifications.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.bicommon.R;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.NotificationTaskBuilderUtils;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class NotificationWithSyncHandlerActivity extends BaseActivity {

    /**
     * Stays null when the intent has no extras or no "DATA_KEY" entry, and null selects the
     * default path in onCreate.
     */
    private Serializable notificationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_layout);
        Log.i("Notification", "NotificationWithSyncHandlerActivity.onCreate");

        ((TextView) findViewById(R.id.infoScreenText)).setText(R.string.info_handling_notification_label);
        onFiveTaps(findViewById(R.id.mainContainer));
        onFiveTaps(findViewById(R.id.progressBar));
        // Stays visible for the whole sync, because the screen is only replaced when the next
        // activities start.
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();

        if(extras != null){
            if(extras.containsKey("DATA_KEY")){
                notificationData = extras.getSerializable("DATA_KEY");
            }
        }

        // Without a payload there is nothing to sync, so navigation happens directly on the main
        // thread.
        if(notificationData == null){
            continueWithDefaultNotification();
        } else {
            AsyncTask.execute(new SyncRunnable(NotificationWithSyncHandlerActivity.this, notificationData));
        }
    }

    /**
     * Builds a one-entry task stack from the application context, holding the activity class that
     * the application handler names as default.
     */
    public void continueWithDefaultNotification(){
        Intent notificationIntent = new Intent(getApplicationContext(), CommonStandardApplicationHandler.getInstance().getDefaultNotificationActivity());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntent(notificationIntent);
        stackBuilder.startActivities();
    }

    /**
     * Starts a stack already prepared by the caller; used when a notification model produced its
     * own stack.
     */
    public void continueWithNotification(TaskStackBuilder stackBuilder){
        stackBuilder.startActivities();
    }

    /**
     * Static, so it carries no implicit reference to the activity; the weak field below is its
     * only link.
     */
    public static class SyncRunnable implements Runnable{

        /**
         * Weak so that a slow sync does not keep a finished activity in memory.
         */
        private final WeakReference<NotificationWithSyncHandlerActivity> activityWeakReference;
        private final Serializable notificationData;

        public SyncRunnable(NotificationWithSyncHandlerActivity activity, Serializable data){
            this.activityWeakReference = new WeakReference<>(activity);
            this.notificationData = data;
        }

        @Override
        public void run() {
            final NotificationWithSyncHandlerActivity activity = activityWeakReference.get();
            if(activity == null) return;
            // The order matters: the app-wide sync runs first, then the model's own sync, and only
            // then navigation. All of these run on this background thread.
            CommonStandardApplicationHandler.getInstance().syncBeforeOpeningNotification();
            if (notificationData instanceof INotificationModel) {
                INotificationModel notificationModel = (INotificationModel) notificationData;
                notificationModel.syncNotificationData(activity);
            }
            continueWithNotification(activity);
        }

        /**
         * Chooses the route: a null stack from NotificationTaskBuilderUtils means the default
         * activity, and anything else is started as built.
         */
        private void continueWithNotification(NotificationWithSyncHandlerActivity activity){
            // check notification model
            TaskStackBuilder stackBuilder = NotificationTaskBuilderUtils.getTaskStackBuilder(activityWeakReference.get(), notificationData);

            if(stackBuilder == null){
                // if model is null go with default notification
                activity.continueWithDefaultNotification();
            } else {
                // if model exists go to notification view
                activity.continueWithNotification(stackBuilder);
            }
        }
    }
}
