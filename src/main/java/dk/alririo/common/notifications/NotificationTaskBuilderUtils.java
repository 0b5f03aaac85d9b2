/*
 * Finds the back stack for a tapped notification's data by asking each registered handler in order
 * and returning the first non-null builder. Null data, no handlers or no match all give null.
 */
package dk.alririo.common.notifications;

import android.content.Context;

import androidx.core.app.TaskStackBuilder;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

import java.io.Serializable;

public class NotificationTaskBuilderUtils {

    public static TaskStackBuilder getTaskStackBuilder(final Context context, final Serializable data){
        if(data != null){
            BaseNotificationsHandler[] notificationsHandlers = CommonStandardApplicationHandler.getInstance().getNotificationsHandlers();
            if(notificationsHandlers != null){
                for (BaseNotificationsHandler baseNotificationsHandler : notificationsHandlers) {
                    TaskStackBuilder builder =  baseNotificationsHandler.getTaskStackBuilder(context, data);
                    if (builder != null) {
                        return builder;
                    }
                }
            }
        }
        return null;
    }

}
