package dk.alririo.biopenidlogin;

import android.content.Context;

import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.biopenidlogin.tasks.DTO.OpenIdConfigurationDTO;
import dk.alririo.biopenidlogin.tasks.DTO.OpenIdInfoDTO;
import dk.alririo.bmp.bicore.log.LogsHandler;

import io.realm.Realm;

import java.util.List;

/**
 *  Open Id login sync in  database
 *
 */

public class SyncWithDBOpenIdLoginManager {

    /**
     * get azure login configuration which includes azure information and optional azure details used for login from service.
     * @param context : context
     * @param realm  : realm instance of application
     * @param userName  : value passed on to the service request
     * @throws Exception : Exception
     */
    public static void getOpenIdConfiguration(final Context context, Realm realm, String userName) throws Exception {
        // Stays null when the service call throws, so logged failures and empty replies both end
        // in the localized error below.
        OpenIdInfoDTO openIdConfigurationInfo = null;

        try {
            openIdConfigurationInfo = SyncOpenIdLoginManager.getOpenIdConfiguration(context, userName);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        if (openIdConfigurationInfo == null) {
            throw new Exception(context.getString(dk.alririo.bilogin.R.string.get_azure_info_view_service_error));
        }

        // An unsuccessful reply uses the service's own message, or the generic error text when
        // that message is null.
        if (!openIdConfigurationInfo.success) {
            throw new Exception(openIdConfigurationInfo.errorMessage == null ?
                    context.getString(dk.alririo.bilogin.R.string.get_azure_info_view_service_error) : openIdConfigurationInfo.errorMessage);
        }

        final List<OpenIdConfigurationDTO> optionalAzureDetails = openIdConfigurationInfo.optionalAzureDetails;
        final OpenIdConfigurationDTO azureDetails = openIdConfigurationInfo.azureDetails;

        // Both writes share one transaction, so either everything is stored or nothing is.
        // Optional entries go first, so a default entry overwrites any optional entry that is also
        // named "default".
        realm.executeTransaction(transactionRealm -> {

            if (optionalAzureDetails != null && optionalAzureDetails.size() > 0) {
                OpenIdConfigurationModel.fromDTO(transactionRealm, optionalAzureDetails);
            }

            if (azureDetails != null) {
                // The fixed primary key means each sync replaces the previous default row instead
                // of adding one.
                azureDetails.adConfigName = "default";
                OpenIdConfigurationModel.fromDTO(transactionRealm, azureDetails);
            }
        });
    }
}
