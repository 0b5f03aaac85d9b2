/*
 * Fetches localization messages changed since the last sync and returns them as key/value DTOs. It
 * reads the last-update timestamp from LocalizationMessagesUserPreferences and formats it as a
 * date string. It then POSTs JSON with language, platform "mobile" and updatedAfterDate. The
 * server's lastUpdatedDate is stored as the next cutoff, and each entry of the returned map
 * becomes one LocalizationMessageDTO in the result list.
 */
package dk.alririo.common.service;

import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.LocalizationMessagesUserPreferences;
import dk.alririo.common.service.model.LocalizationMessageDTO;
import dk.alririo.common.service.model.LocalizationResponseAllDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncLocalizationManager {

    private SyncLocalizationManager() {
        throw new IllegalStateException("Utility class");
    }

    public static ArrayList<LocalizationMessageDTO> syncLocalization(String country) throws HTTPException, JSONException {
        ArrayList<LocalizationMessageDTO> localizationMessageDTOArrayList = new ArrayList<>();
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        String runningInstance = baseApplicationController.getRunningInstance();
        Resources resources = baseApplicationController.getResources();
        // Formats in the device's default time zone, with milliseconds and a numeric offset such
        // as +0100.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Long localizationLastUpdate = LocalizationMessagesUserPreferences.getInstance().getLocalizationLastUpdate(baseApplicationController);
        String date = null;
        // A stored value of 0 means no previous sync, so date stays null.
        if (localizationLastUpdate != 0) {
            date = sdf.format(new Date(localizationLastUpdate));
        }
        String URL = runningInstance + resources.getString(R.string.getLocalizationMessages);
        JSONObject jsonReq = new JSONObject();

        jsonReq.put("language", country);
        jsonReq.put("platform", "mobile");
        // An empty string is sent when there is no previous sync date.
        jsonReq.put("updatedAfterDate", Objects.requireNonNullElse(date, ""));
        String mes = BIHttpClient.getInstance(baseApplicationController.getApplicationContext(), true).post(URL, jsonReq.toString());
        Gson gson = new Gson();
        LocalizationResponseAllDTO localizationResponseAllDTO = gson.fromJson(mes, LocalizationResponseAllDTO.class);
        // The cutoff is stored only when the server sends one; otherwise the previous value is
        // kept for the next call.
        if(localizationResponseAllDTO.lastUpdatedDate != null){
            LocalizationMessagesUserPreferences.getInstance().setLocalizationLastUpdate(baseApplicationController, localizationResponseAllDTO.lastUpdatedDate.getTime());
        }
        // Each map entry becomes one DTO with the same key and value; an empty map gives an empty
        // list.
        if (localizationResponseAllDTO.messages.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = localizationResponseAllDTO.messages.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> localizationMessage = iterator.next();
                LocalizationMessageDTO localizationMessageDTO = new LocalizationMessageDTO();
                localizationMessageDTO.setKey(localizationMessage.getKey());
                localizationMessageDTO.setValue(localizationMessage.getValue());
                localizationMessageDTOArrayList.add(localizationMessageDTO);
                // Each entry is removed from the response map as it is copied, so the map ends
                // empty; this relies on the parsed map allowing removal.
                iterator.remove();
            }
        }
        return localizationMessageDTOArrayList;


    }
}
