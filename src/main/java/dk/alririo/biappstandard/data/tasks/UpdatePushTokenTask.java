/*
 * Single-result use case that refreshes the push token with the Context given at construction and
 * returns the refresh's own Boolean result.
 */
package dk.alririo.biappstandard.data.tasks;

import android.content.Context;

import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.common.data.rx2.SingleUseCase;

public class UpdatePushTokenTask extends SingleUseCase<Boolean> {

    /**
     * Held until executeTask runs the refresh.
     */
    Context context;

    public UpdatePushTokenTask(Context context){
        this.context = context;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        return NotificationManagerUtils.performTokenRefresh(context);
    }
}
