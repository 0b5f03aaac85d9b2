/*
 * Static helpers that repeat parts of OpenIdUtils. They delete plain files under the app's
 * adTokens directory and load a Realm-stored OpenIdConfigurationModel, either for a given name or
 * for the name stored in BIOpenIdLoginUserPreferences. Unlike OpenIdUtils, this class has no
 * method for deleting configurations.
 */
package dk.alririo.biopenidlogin.utils;

import android.text.TextUtils;

import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

import java.io.File;

public class OpenIdUtilsUtils {
    public static void clearADTokens() {
        try {
            // Delete all token files
            File baseDir = new File(BaseApplicationController.getInstance().getFilesDir().getPath() + "/adTokens/");
            // Only files directly inside the directory are removed; nested directories are
            // skipped, a missing directory does nothing, and exceptions are logged.
            if (baseDir.exists() && baseDir.isDirectory()) {
                for (File f : baseDir.listFiles()) {
                    if (f.isDirectory()) continue;
                    f.delete();
                }
            }
        } catch (Exception e) {
            LogsHandler.logException(e);
        }


    }

    /**
     * Retrieves the default active configuration
     * @return - null if no config found.
     */
    public static OpenIdConfigurationModel getCurrentConfigurationName(){
        // Returns the model for the stored configuration name; when nothing is stored, the
        // preferences supply "default", which is then looked up.
        String currentConfigName = BIOpenIdLoginUserPreferences.getInstance().getCurrentConfigurationName();
        return getConfigurationByName(currentConfigName);
    }

    public static OpenIdConfigurationModel getConfigurationByName(String configName) {
        OpenIdConfigurationModel openIdConfigurationModel = null;
        // A null or empty name returns null without opening Realm.
        if (!TextUtils.isEmpty(configName)) {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                OpenIdConfigurationModel managedAd = realm.where(OpenIdConfigurationModel.class).equalTo("name", configName).findFirst();
                // Takes the first row whose name field equals configName exactly; copyFromRealm
                // returns an unmanaged copy that remains usable once the Realm is closed.
                if (managedAd != null)
                    openIdConfigurationModel = realm.copyFromRealm(managedAd);
            }
        }
        return openIdConfigurationModel;
    }


}
