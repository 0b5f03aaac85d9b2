/*
 * Runs the synchronous GET that returns a feature's active users and parses the JSON body into
 * ActiveUsersResponseDTO. getInstance lazily creates one process-wide instance, and setInstance
 * replaces it so that another object can be substituted.
 */
package dk.alririo.coop.sales.activeusers.data;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.activeusers.R;
import dk.alririo.coop.sales.activeusers.data.dto.ActiveUsersResponseDTO;

public class SyncActiveUsersManager {

    private static SyncActiveUsersManager instance;

    public static SyncActiveUsersManager getInstance() {
        if (instance == null) {
            instance = new SyncActiveUsersManager();
        }
        return instance;
    }

    public ActiveUsersResponseDTO findActiveUsers(Context context, long featureId) throws HTTPException {
        Gson gson = GsonUtils.getGson();
        Resources resources = context.getResources();
        // The URL is the running_instance base followed by the get_active_users format string with
        // featureId filled in, so that format resource needs a placeholder for it.
        String requestUrl = context.getString(R.string.running_instance) + resources.getString(R.string.get_active_users, featureId);
        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
        // This call blocks the calling thread, which is why ActiveUsersRepository runs it through
        // a Single subscribed on an IO scheduler.
        String response = httpClient.get(requestUrl);
        return gson.fromJson(response, ActiveUsersResponseDTO.class);
    }

    public static void setInstance(SyncActiveUsersManager instance) {
        SyncActiveUsersManager.instance = instance;
    }
}
