/*
 * Returns the success factor list produced by CoopSyncManager.getSuccessFactors unchanged; any
 * exception it throws propagates out of executeTask.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.data.CoopSyncManager;
import dk.alririo.coop.sales.data.models.SuccessFactorDTO;

import java.util.ArrayList;

public class RefreshSuccessFactorsTask extends SingleUseCase<ArrayList<SuccessFactorDTO>> {


    @Override
    protected ArrayList<SuccessFactorDTO> executeTask() throws Exception {
        return CoopSyncManager.getSuccessFactors();
    }
}
