/*
 * Static helpers around stored OpenID configurations and token files. clearADTokens removes plain
 * files under the app's adTokens directory. getCurrentConfiguration looks up the configuration
 * whose name is stored in BIOpenIdLoginUserPreferences. clearConfigurations deletes every
 * OpenIdConfigurationModel row from Realm.
 */
package dk.alririo.biopenidlogin.utils;

import android.text.TextUtils;

import dk.alririo.biopenidlogin.model.OpenIdConfigurationModel;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

import java.io.File;

public class OpenIdUtils {

    public static void clearADTokens() {
        try {
            // Delete all token files
            File baseDir = new File(BaseApplicationController.getInstance().getFilesDir().getPath() + "/adTokens/");
            // Only files directly inside the directory are deleted; subdirectories are left alone,
            // and a missing directory does nothing. Any exception is logged, not thrown.
            if (baseDir.exists() && baseDir.isDirectory()) {
                File[] files = baseDir.listFiles();
                // listFiles returns null on an I/O error, which ends the cleanup quietly.
                if (files == null) {
                    return;
                }
                for (File f : files) {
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
    public static OpenIdConfigurationModel getCurrentConfiguration(){
        // With no name stored, the preferences return "default", so a configuration named default
        // is looked up rather than the lookup being skipped.
        String currentConfigName = BIOpenIdLoginUserPreferences.getInstance().getCurrentConfigurationName();
        return getAzureDetails(currentConfigName);
    }

    public static OpenIdConfigurationModel getAzureDetails(String configName) {
        OpenIdConfigurationModel openIdConfigurationModel = null;
        // A null or empty name returns null without opening Realm.
        if (!TextUtils.isEmpty(configName)) {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                OpenIdConfigurationModel managedAd = realm.where(OpenIdConfigurationModel.class).equalTo("name", configName).findFirst();
                // copyFromRealm detaches the object so it stays readable after try-with-resources
                // closes the Realm.
                if (managedAd != null)
                    openIdConfigurationModel = realm.copyFromRealm(managedAd);
            }
        }
        return openIdConfigurationModel;
    }


    public static void clearConfigurations() {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Realm requires writes such as this deletion to run inside a transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(OpenIdConfigurationModel.class).findAll().deleteAllFromRealm();
                }
            });
        }
    }
}
