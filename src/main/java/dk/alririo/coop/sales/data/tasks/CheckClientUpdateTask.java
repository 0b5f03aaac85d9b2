/*
 * Asks ClientUpdateManager whether an update exists for appVersion. The URL is the custom update
 * base plus a service path formatted with the business, solution and client-update feature ids.
 * With no internet connection the request is skipped and the task returns null, so callers must
 * handle a null result.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.bmp.biclientupdate.ClientUpdateManager;
import dk.alririo.bmp.biclientupdate.models.ClientInfoToReceiveModel;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import java.util.Locale;

public class CheckClientUpdateTask extends SingleUseCase<ClientInfoToReceiveModel> {

    //region Fields
    private String appVersion;
    //endregion

    //region Constructor
    public CheckClientUpdateTask(String appVersion) {
        this.appVersion = appVersion;
    }
    //endregion

    //region Setters
    public void setAppVersion(String appVersion) {
        // executeTask reads the field when it runs, so the same task can be reused with a
        // different version.
        this.appVersion = appVersion;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected ClientInfoToReceiveModel executeTask() throws Exception {

        boolean isConnectedToInternet = Utils.getInstance().getInternetConnection(BmpApplication.getInstance());
        if (isConnectedToInternet) {

            ApplicationController context = ApplicationController.getInstance();
            String serverPath = context.getString(R.string.clientUpdateCustomUrl);
            // Locale.US makes the integer ids format with ASCII digits whatever the device locale.
            serverPath += String.format(Locale.US, context.getString(R.string.client_update_service_path),
                    context.getResources().getInteger(R.integer.businessId),
                    context.getResources().getInteger(R.integer.solutionId),
                    context.getResources().getInteger(R.integer.clientUpdateFeatureId));

            // Perform check client update
            return ClientUpdateManager.checkClientUpdate(BmpApplication.getInstance(), serverPath, appVersion, null);
        }

        return null;
    }
    //endregion
}
