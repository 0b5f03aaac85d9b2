package dk.alririo.coop.sales.alarms.ui;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.common.data.rx2.SingleUseCase;

/**
 * Use case that refreshes the notification token after alarm category notification settings change
 */
public class SaveAlarmCategoryNotificationsTask extends SingleUseCase<Boolean> {

    @Override
    protected Boolean executeTask() {
        // Refreshes the push token for the whole application and emits the refresh result as the
        // single value.
        return NotificationManagerUtils.performTokenRefresh(StandardApplicationController.getInstance());
    }
}
