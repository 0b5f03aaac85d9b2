/*
 * Runs the code-entry screen of ChangePasswordCodeFragment, but on done sends the entered code
 * with the username to userServices.validateCode after a connectivity check and a wait operation.
 */
package dk.alririo.bilogin.views.fragments;

import dk.alririo.bilogin.R;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;

public class ValidateTokenFragment extends ChangePasswordCodeFragment {

    @Override
    protected void onDone() {
        if (!Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance())) {
            getActivityController().acceptOperation(30, new int[]{R.string.general_error, R.string.active_internet_connection_feature_required_message});
            return;
        }

        // When userServices is null nothing happens: no wait operation is shown and no request is
        // made.
        if (userServices != null) {
            getActivityController().acceptOperation(14,
                    new int[]{ R.string.empty_message, R.string.generalPleaseWaitMessage});
            userServices.validateCode(username, getCode());
        }
    }
}
