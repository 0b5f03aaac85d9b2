package dk.alririo.bmp.binews.model;

import android.content.Context;

import dk.alririo.bmp.binews.preferences.BINewsUserPreferences;

import org.json.JSONArray;

/**
 * The tag list NewsTags loaded. It is stored as the user's news tags when built.
 */
public class NewsTagsModel {

    private final JSONArray tags;

    public NewsTagsModel(Context context, JSONArray tags) {
        this.tags = tags;
        BINewsUserPreferences.getInstance().setMyNewsTags(context, tags);
    }

    public JSONArray getTags() {
        return tags;
    }
}
