package dk.alririo.common.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.INotificationModel;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * A handler returns null from treatNotification to pass the message on to the next handler.
 */
public abstract class BaseNotificationsHandler {

    protected final long featureId;

    private static final int REQ_CODE = 64;

    public BaseNotificationsHandler(long featureId){
        this.featureId = featureId;
    }

    /**
     * Null means this handler registers no interests.
     */
    @Nullable
    public CloudRegistrationModel getNotificationInterests(){
        return null;
    }

    public abstract NotificationData treatNotification(final Context context, final RemoteMessage messsage, final int notificationId);

    /**
     * Builds the task stack used to handle the notification for the given data.
     * @param context Any {@link Context} is ok
     * @param data Serializable data of the notification
     * @return {@link TaskStackBuilder} from the data when it is an {@link INotificationModel}, otherwise null
     */
    @Nullable
    public TaskStackBuilder getTaskStackBuilder(final Context context, final Serializable data) {
        if (data instanceof INotificationModel) {
            return ((INotificationModel) data).getTaskStackBuilder(context);
        }
        return null;
    }

    public static PendingIntent buildNotificationHandlerIntent(final Context context, final Serializable data) {
        Intent notificationIntent = new Intent(context, CommonStandardApplicationHandler.getInstance().getNotificationHandlerActivity());
        // A unique action makes each Intent distinct, so with the shared REQ_CODE every call gets
        // its own PendingIntent. Calls in the same millisecond overwrite the earlier one's extras.
        notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
        notificationIntent.putExtra("DATA_KEY", data);
        // From API 31 (S), a PendingIntent must declare whether it is mutable.
        return PendingIntent.getActivity(context, REQ_CODE, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
