/*
 * Fetches the server's localization labels for the app's current language, writes them into Realm
 * in one transaction, and then records that language as synced.
 */
package dk.alririo.common.service;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.LocalizationMessage;

import io.realm.Realm;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * internal class that is used to fetch the server localization and store them in local database.
 */
@SuppressWarnings("WeakerAccess")
public class SyncWithDBLocalizationManager {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private SyncWithDBLocalizationManager() {
        throw new IllegalStateException("Utility class");
    }

    public static void syncLocalizationMessage(final Context context, final Realm realm) throws HTTPException, JSONException, ParseException {
        String currentLanguage = BaseApplicationController.getInstance().getLanguage();
        ArrayList labelDTOS = SyncLocalizationManager.syncLocalization(currentLanguage);
        realm.executeTransaction((mRealm) -> LocalizationMessage.fromDTO(context, mRealm, labelDTOS));
        // Reached only after the transaction completes, so a failed fetch or write leaves the
        // previously recorded language unchanged.
        BaseApplicationController.getInstance().setSyncedLocalizationLanguage(currentLanguage);
    }
}
