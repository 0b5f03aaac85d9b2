/*
 * Sends the signed-in user's data to Countly through the app's tracking manager. Both methods read
 * the current UserModel from ApplicationController and parse its key-values JSON into
 * UserKeyValues with Gson. If that parse yields null, they log an error and stop. The first method
 * pushes store and district values straight into Countly user data and passes name and brand to
 * trackUserProfileDetails. The second puts username, stores, districts and brand into one map and
 * sends it as a login custom event. Map keys come from string resources, and both methods pick the
 * brand with the same four-step fallback.
 */
package dk.alririo.coop.sales.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.UserKeyValues;
import dk.alririo.coop.sales.preferences.UserPreferences;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CountlyUtils {

    private CountlyUtils(){}

    /**
     * Only username/name and brand go through the two maps. Store and district values go to
     * Countly.userData directly, before the maps are sent on the last line.
     */
    public static void trackAnalyticsUserCustomData(){
        Resources resources = ApplicationController.getInstance().getApplicationContext().getResources();
        UserModel userModel = ApplicationController.getInstance().getUserModel();

        String userName = resources.getString(R.string.countly_user_custom_data_username);
        String name = resources.getString(R.string.countly_user_custom_data_name);
        Map<String, String> analyticsUserCustomData = new HashMap<>();
        analyticsUserCustomData.put(userName, userModel.getUsername());
        analyticsUserCustomData.put(name, userModel.getName());
        // Gson returns null for a null or empty JSON string. In that case the username and name
        // already in the map are never sent.
        UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
        if (userKeyValues == null) {
            Log.e("Countly", "User without keyvalues logged in: " + userModel.getUsername());
            return;
        }

        Map<String, String> analyticsProfileCustomData = new HashMap<>();
        String store = resources.getString(R.string.countly_user_custom_data_store);
        String district = resources.getString(R.string.countly_user_custom_data_district);
        String brand = resources.getString(R.string.countly_user_custom_data_brand);

        if (userKeyValues.locations != null && userKeyValues.locations.size() > 0) {
            for (String location : userKeyValues.locations) {
                // Only all-digit entries are pushed, so "0123" is sent while "Store 12" or "" is
                // skipped. pushUniqueValue adds a value to the user's list only once.
                if (location != null && location.matches("\\d+")) {
                    Countly.userData.pushUniqueValue(store, location);
                }
            }
        }

        if (userKeyValues.district != null && userKeyValues.district.size() > 0) {
            for (Integer districtVal : userKeyValues.district) {
                Countly.userData.pushUniqueValue(district, districtVal.toString());
            }
        }

        String adBrand = dk.alririo.biappstandard.preferences.UserPreferences.getInstance().getAdBrand();
        String fvBrand = UserPreferences.getInstance().getFavouriteBrand();

        // Brand fallback order: the ad brand from the shared preferences, then the app's favourite
        // brand, then the key-values adBrand, then their favoriteBrand. For example, with no
        // stored ad brand and a favourite of "X", "X" is used and the key values are not read.
        if (StringUtils.isEmpty(adBrand))
            adBrand = fvBrand;

        if (TextUtils.isEmpty(adBrand))
           adBrand = TextUtils.isEmpty(userKeyValues.adBrand) ? userKeyValues.favoriteBrand : userKeyValues.adBrand;

        // When every source is empty no brand is put, and the profile map is sent empty.
        if (!StringUtils.isEmpty(adBrand))
            analyticsProfileCustomData.put(brand, adBrand);

        ApplicationController.getInstance().getTrackingManager().trackUserProfileDetails(analyticsUserCustomData, analyticsProfileCustomData);
    }

    // Will send login custom event to Countly with user data
    public static void trackUserDataAfterLoginEvent() {
        Resources resources = ApplicationController.getInstance().getApplicationContext().getResources();
        UserModel userModel = ApplicationController.getInstance().getUserModel();
        Map<String, String> userEventData = new HashMap<>();
        // Becomes 1 once a numeric location has been accumulated. It guards storesObj.get, which
        // throws JSONException for a key that was never added.
        int hasValue = 0;

        String loginEventId = resources.getString(R.string.countly_user_login_custom_event);
        String userName = resources.getString(R.string.countly_user_custom_data_username);
        String store = resources.getString(R.string.countly_user_custom_data_store);
        String district = resources.getString(R.string.countly_user_custom_data_district);
        String brand = resources.getString(R.string.countly_user_custom_data_brand);

        userEventData.put(userName, userModel.getUsername());

        UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
        if (userKeyValues == null) {
            Log.e("Countly", "User without keyvalues logged in: " + userModel.getUsername());
            return;
        }

        try {
            JSONObject storesObj = new JSONObject();
            JSONObject districtsObj = new JSONObject();

            if (userKeyValues.locations != null && userKeyValues.locations.size() > 0) {

                for (String location : userKeyValues.locations) {
                    // Removing any word, making sure location is numerical
                    if (location.matches("\\d+")) {
                        // accumulate stores the first value as a plain string and turns the key
                        // into a JSONArray from the second value on. So one location "12" gives
                        // "12", while "12" and "34" give ["12","34"].
                        storesObj.accumulate(store, location);
                        hasValue = 1;
                    }
                }
            }

            if (hasValue != 0) {
                String locations = storesObj.get(store).toString();
                userEventData.put(store, locations);
            }

            if (userKeyValues.district != null && userKeyValues.district.size() > 0) {

                for (Integer districtVal : userKeyValues.district) {
                    // Districts are accumulated as strings the same way, so 3 and 7 give
                    // ["3","7"]. After a non-empty list the key exists, so the get below needs no
                    // flag.
                    districtsObj.accumulate(district, districtVal.toString());
                }

                String districts = districtsObj.get(district).toString();
                userEventData.put(district, districts);
            }

        } catch (JSONException e) {
            // A JSON failure skips only the remaining store and district entries. The username
            // already in the map and the brand added below are still sent.
            e.printStackTrace();
        }

        String adBrand = dk.alririo.biappstandard.preferences.UserPreferences.getInstance().getAdBrand();
        String fvBrand = UserPreferences.getInstance().getFavouriteBrand();

        if (StringUtils.isEmpty(adBrand))
            adBrand = fvBrand;

        if (TextUtils.isEmpty(adBrand))
            adBrand = TextUtils.isEmpty(userKeyValues.adBrand) ? userKeyValues.favoriteBrand : userKeyValues.adBrand;

        if (!StringUtils.isEmpty(adBrand))
            userEventData.put(brand, adBrand);

        ApplicationController.getInstance().getTrackingManager().trackEventWithName(loginEventId, null, userEventData);
    }
}
