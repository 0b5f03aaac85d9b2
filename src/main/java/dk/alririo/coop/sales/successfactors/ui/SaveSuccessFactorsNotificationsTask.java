/*
 * Runs NotificationManagerUtils.performTokenRefresh on the shared StandardApplicationController as
 * a single-use task, and hands back its Boolean result as the task's value.
 */
package dk.alririo.coop.sales.successfactors.ui;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.common.data.rx2.SingleUseCase;

/**
 * <p>
 * Performs a notification token refresh.
 * </p>
 *
 */
public class SaveSuccessFactorsNotificationsTask extends SingleUseCase<Boolean> {

    @Override
    protected Boolean executeTask() {
        return NotificationManagerUtils.performTokenRefresh(StandardApplicationController.getInstance());

    }

}
