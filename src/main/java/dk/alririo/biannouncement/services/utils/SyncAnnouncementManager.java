/*
 * Static helpers that fetch announcements from the running instance's announcement service and
 * parse each JSON response into an AnnouncementDTO. Each call builds its URL from the base address
 * and a string resource path, sends it through BIHttpClient, and lets HTTPException propagate to
 * the caller.
 */
package dk.alririo.biannouncement.services.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.alririo.biannouncement.R;
import dk.alririo.biannouncement.services.model.AnnouncementDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;

import java.util.List;

public class SyncAnnouncementManager {

    /**
     * Pattern with milliseconds and a numeric RFC 822 zone offset such as +0100; dates in any
     * other shape fail to parse.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private SyncAnnouncementManager() {
        // Throwing here keeps the class from being instantiated, even through reflection.
        throw new IllegalStateException("SyncAnnouncementManager Utility class");
    }

    public static AnnouncementDTO getPublishedAnnouncement(Context context, long featureId) throws HTTPException {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        String response = BIHttpClient.getInstance(context,true).get(baseApplicationController.getRunningInstance()
                + String.format(context.getString(R.string.get_published_Announcement_service_path), featureId));
        return gson.fromJson(response, AnnouncementDTO.class);
    }

    public static AnnouncementDTO getPublishedAnnouncement(Context context, long featureId, List<Long> announcementIds) throws HTTPException {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        // Same path as the GET overload, but the ids go in the POST body as a JSON array, for
        // example [4,9] for a list holding 4 and 9.
        String url = baseApplicationController.getRunningInstance()
                + String.format(context.getString(R.string.get_published_Announcement_service_path), featureId);

        String jsonBody = gson.toJson(announcementIds);
        String response = BIHttpClient.getInstance(context,true).post(url, jsonBody);
        return gson.fromJson(response, AnnouncementDTO.class);
    }

    public static AnnouncementDTO getAnnouncementById(Context context, long featureId, long announcementId) throws HTTPException {
        BaseApplicationController baseApplicationController = BaseApplicationController.getInstance();
        Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        String response = BIHttpClient.getInstance(context,true).get(baseApplicationController.getRunningInstance()
                + String.format(context.getString(R.string.get_Announcement_by_id_service_path), featureId, announcementId));
        return gson.fromJson(response, AnnouncementDTO.class);
    }
}
