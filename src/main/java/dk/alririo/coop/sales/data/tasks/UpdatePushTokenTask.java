/*
 * Use case that refreshes the push notification token using the context given at construction. It
 * returns the Boolean result of that refresh and lets its exceptions propagate.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;

public class UpdatePushTokenTask extends SingleUseCase<Boolean> {
    Context context;

    public UpdatePushTokenTask(Context context) {
        this.context = context;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        return NotificationManagerUtils.performTokenRefresh(context);
    }
}
