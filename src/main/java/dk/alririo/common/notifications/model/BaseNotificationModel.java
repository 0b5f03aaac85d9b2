/*
 * Abstract base for notification models; it keeps the id given at construction and returns it from
 * getNotificationId.
 */
package dk.alririo.common.notifications.model;

import java.io.Serializable;

public abstract class BaseNotificationModel implements INotificationModel, Serializable {

    protected int notificationId;

    public BaseNotificationModel(int mNotificationId){
        this.notificationId = mNotificationId;
    }

    @Override
    public int getNotificationId(){
        return notificationId;
    }
}
