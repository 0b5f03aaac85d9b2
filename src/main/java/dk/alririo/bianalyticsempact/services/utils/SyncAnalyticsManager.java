package dk.alririo.bianalyticsempact.services.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.alririo.bianalyticsempact.R;
import dk.alririo.bianalyticsempact.services.model.BMPEventDTO;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;

import java.util.List;

/**
 * Send analytics data to the server
 */
public class SyncAnalyticsManager {

    /** Date format for serializing timestamps into yyyy-MM-dd'T'HH:mm:ss.SSSZ format*/
    public static String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    
    /**
     * Add the action logs to backend
     *
     * @param context - will be used to get httpClient
     * @param entityLogs - List of logs to add to the backend
     */
    public static void addActionLog(final Context context,
            List<BMPEventDTO> entityLogs)
            throws Exception {
        // The endpoint is the running_instance string with the addActionLog string appended as is,
        // so any separator between them must already be in one of the two.
        final String url =
                context.getString(R.string.running_instance) + context
                        .getString(R.string.addActionLog);
        // Dates are written as DATE_FORMAT, with milliseconds and a numeric zone offset. The whole
        // list goes out as one JSON array in a single POST.
        Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        String json = gson.toJson(entityLogs);
        BIHttpClient.getInstance(context, true).post(url, json);
    }
}
