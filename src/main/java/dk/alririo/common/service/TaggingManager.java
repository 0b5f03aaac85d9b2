/*
 * Asks the running instance for users matching a tag query and parses the JSON array into
 * UserTagDTO objects, returning an empty list when the request fails.
 */
package dk.alririo.common.service;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.UserTagDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Internal helper class for fetching tagged users from the server
 */
public class TaggingManager {
    private TaggingManager() {
        throw new IllegalStateException("Utility class");
    }

    public static ArrayList<UserTagDTO> getUsersTagged(Context context, String query) {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        Resources res = context.getResources();
        String basePath = applicationController.getRunningInstance();
        // The query is inserted into the path resource by string formatting.
        String url = basePath + res.getString(R.string.getUserTagsPath, query);
        BIHttpClient httpClient = BIHttpClient.getInstance(context, true);
        ArrayList<UserTagDTO> userTagDto = new ArrayList<>();
        try {
            String result = httpClient.get(url);
            Type listType = new TypeToken<ArrayList<UserTagDTO>>() {}.getType();
            userTagDto = new Gson().fromJson(result, listType);
        } catch (HTTPException e) {
            LogsHandler.logException(e);
        }

        return userTagDto;
    }
}
