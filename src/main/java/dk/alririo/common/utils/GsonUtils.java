package dk.alririo.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that reads and writes the server's JSON, with its date format.
 */
public class GsonUtils {

    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat(DateUtils.SERVER_DATE_FORMAT).create();
        }
        return gson;
    }
}
