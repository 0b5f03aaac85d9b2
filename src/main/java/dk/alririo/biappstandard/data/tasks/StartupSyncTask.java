/*
 * Runs the startup sync as a single-result use case through the handler for the current mode,
 * returning true once it completes; any sync exception propagates instead.
 */
package dk.alririo.biappstandard.data.tasks;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.common.data.rx2.SingleUseCase;

public class StartupSyncTask extends SingleUseCase<Boolean> {
    @Override
    protected Boolean executeTask() throws Exception {
        BIStandardsApplicationHandler.getInstance().doStartupSyncWithingDbTransaction();
        return true;
    }
}
