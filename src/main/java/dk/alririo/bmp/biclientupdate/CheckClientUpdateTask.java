/*
 * Asks the client update service whether this app build must or should be updated, and yields the
 * parsed answer or null. executeTask checks the connection first, so when offline it returns null
 * without sending any request.
 */
package dk.alririo.bmp.biclientupdate;

import dk.alririo.bmp.biclientupdate.models.ClientInfoToReceiveModel;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.data.rx2.SingleUseCase;

public class CheckClientUpdateTask extends SingleUseCase<ClientInfoToReceiveModel>  {

    private final String appVersion;
    private final long featureId;
    private final long solutionId;

    public CheckClientUpdateTask(long solutionId, long featureId, String appVersion) {
        this.appVersion = appVersion;
        this.featureId = featureId;
        this.solutionId = solutionId;
    }

    @Override
    protected ClientInfoToReceiveModel executeTask() {
        BmpApplication bmpApplication = BmpApplication.getInstance();
        boolean connection = Utils.getInstance().getInternetConnection(bmpApplication);
        if (connection) {
            // No device id is sent. ClientUpdateManager also returns null when the request or JSON
            // parsing fails, so the caller gets null both when offline and on failure.
            return ClientUpdateManager.checkClientUpdate(bmpApplication, solutionId, featureId, appVersion, null);
        }
        else return null;
    }
}
