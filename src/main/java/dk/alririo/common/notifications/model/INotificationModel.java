/*
 * Contract for a notification payload: it is Serializable so it can travel in an intent extra, and
 * it can sync its own data and build a task stack.
 */
package dk.alririo.common.notifications.model;

import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import java.io.Serializable;

public interface INotificationModel extends Serializable {

    TaskStackBuilder getTaskStackBuilder(Context context);

    void syncNotificationData(Context context);

    int getNotificationId();
}
