package dk.alririo.common.notifications.model;

import android.content.Context;
import android.content.Intent;

/**
 * A model decoded from a deep link. When startFromActivity is true the link opens the model's own
 * intent directly, otherwise the notification handler activity opens it.
 */
public interface IDeepLinkModel extends INotificationModel {

    boolean startFromActivity();

    Intent getFinalIntent(Context context);
}
