/*
 * Lazily created singleton over the private SharedPreferences file "binews_user_preferences". It
 * stores the tag tree as a JSON array string, which two readers walk at the second level. It keeps
 * Gson-parsed string and integer lists and four counters that hand out decreasing negative ids. It
 * also holds widget cache strings keyed per widget id. Every reader builds fresh preferences from
 * the given Context, so the singleton itself holds no data.
 */
package dk.alririo.bmp.binews.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.alririo.bmp.bicore.log.LogsHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BINewsUserPreferences {

    private BINewsUserPreferences() {
        //empty
    }

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static BINewsUserPreferences instance;

    private final String NEWS_INTERESTS_CHANGED = "user_interestes_changed";
    private final String NEWS_CATEGORIES_TAGS = "news_categories_tags";
    private final String USER_NEWS_LOCATIONS = "USER_NEWS_LOCATIONS";
    private final String USER_NEWS_CATEGORIES = "USER_NEWS_CATEGORIES";
    private final String TAGS_FEATURE_ID = "tag_feature_ids";
    /**
     * Prefix only; the widget id is appended, so widget 7 uses the key "WIDGET_CACHE_DATA_7".
     */
    private final String WIDGET_CACHE_DATA = "WIDGET_CACHE_DATA_";

    public static final String LAST_INSERTED_ARTICLE_ID = "LAST_INSERTED_ARTICLE_ID";
    public static final String LAST_INSERTED_NEWS_SHARE_INFO_ID = "LAST_INSERTED_NEWS_SHARE_INFO_ID";
    public static final String LAST_INSERTED_NEWS_FEATURE_ID = "LAST_INSERTED_NEWS_FEATURE_ID";
    public static final String LAST_INSERTED_SOURCE_ID = "LAST_INSERTED_SOURCE_ID";

    public static BINewsUserPreferences getInstance() {
        if (instance == null) {
            instance = new BINewsUserPreferences();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("binews_user_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, and nothing is saved until the caller applies or commits it.
     */
    public SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * The changed flag and the tags go into one editor and one apply, so they are written
     * together.
     */
    public void setMyNewsTags(Context context, JSONArray tags) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(NEWS_INTERESTS_CHANGED, true);
        editor.putString(NEWS_CATEGORIES_TAGS, tags.toString());
        editor.apply();
    }

    /**
     * The default is the text of an empty array, so a missing key gives an empty JSONArray. Null
     * is returned only when the stored text fails to parse.
     */
    public JSONArray getMyNewsTags(Context context) {
        try {
            return new JSONArray(getPreferences(context).getString(NEWS_CATEGORIES_TAGS, new JSONArray().toString()));
        } catch (JSONException e) {
            LogsHandler.logException(e);
        }
        return null;
    }

    /**
     * Only second-level entries are searched: the "children" of each top-level object. The first
     * child whose int "id" equals id is returned, and top-level objects are never matched
     * themselves. Any JSONException ends the search and returns null.
     */
    public JSONObject getNewsTagJson(Context context, int id) {
        JSONArray myTags = getInstance().getMyNewsTags(context);
        try {
            for (int idx = 0; idx < myTags.length(); idx++) {
                if (myTags.getJSONObject(idx).has("children")) {
                    JSONArray children = myTags.getJSONObject(idx).getJSONArray("children");
                    for (int idx1 = 0; idx1 < children.length(); idx1++) {
                        if (children.getJSONObject(idx1).has("id")) {
                            if (children.getJSONObject(idx1).getInt("id") == id) {
                                return children.getJSONObject(idx1);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogsHandler.logException(e);
        }
        return null;
    }

    /**
     * Collects the "value" of each child whose "enabled" is true. For example, children
     * [{value:"a",enabled:true},{value:"b",enabled:false}] give ["a"]. If a JSONException occurs,
     * the values gathered up to that point are returned.
     */
    public ArrayList<String> getNewsTagsAsStringArray(Context context) {
        ArrayList<String> tags = new ArrayList<>();
        JSONArray myTags = getInstance().getMyNewsTags(context);
        try {
            for (int idx = 0; idx < myTags.length(); idx++) {
                if (myTags.getJSONObject(idx).has("children")) {
                    JSONArray children = myTags.getJSONObject(idx).getJSONArray("children");
                    for (int idx1 = 0; idx1 < children.length(); idx1++) {
                        if (children.getJSONObject(idx1).has("enabled") && children.getJSONObject(idx1).getBoolean("enabled")) {
                            tags.add(children.getJSONObject(idx1).getString("value"));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            LogsHandler.logException(e);
        }
        return tags;
    }

    /**
     * A missing key falls back to "[]", which Gson parses into an empty list.
     */
    public List<String> getUserNewsLocations(Context context) {
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<String>>() {
        }.getType();
        String locations = (getPreferences(context).getString(USER_NEWS_LOCATIONS, new JSONArray().toString()));
        return gson.fromJson(locations, collectionType);
    }

    public List<String> getUserNewsCategories(Context context) {
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<String>>() {
        }.getType();
        String categories = (getPreferences(context).getString(USER_NEWS_CATEGORIES, new JSONArray().toString()));
        return gson.fromJson(categories, collectionType);
    }

    /**
     * Same stored-JSON pattern as the lists above, but parsed into Integer elements.
     */
    public ArrayList<Integer> getTagBasedFeatureIds(Context context) {
        Gson gson = new Gson();
        Type collectionType = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        String featureIds = getPreferences(context).getString(TAGS_FEATURE_ID, new JSONArray().toString());
        return gson.fromJson(featureIds, collectionType);
    }

    public int incrementArticleLastInsertId(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Reads the counter, decrements it and stores the new value. With the default of -2, the
        // first call returns -3, then -4, -5 and so on.
        int id = sharedPreferences.getInt(LAST_INSERTED_ARTICLE_ID, -2) - 1;
        editor.putInt(LAST_INSERTED_ARTICLE_ID, id);
        editor.apply();
        return id;
    }

    public int incrementShareInfoLastInsertId(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The default is -1, so the first id handed out is -2. The same applies to the feature and
        // source counters below.
        int id = sharedPreferences.getInt(LAST_INSERTED_NEWS_SHARE_INFO_ID, -1) - 1;
        editor.putInt(LAST_INSERTED_NEWS_SHARE_INFO_ID, id);
        editor.apply();
        return id;
    }

    public int incrementNewsFeatureLastInsertId(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        int id = sharedPreferences.getInt(LAST_INSERTED_NEWS_FEATURE_ID, -1) - 1;
        editor.putInt(LAST_INSERTED_NEWS_FEATURE_ID, id);
        editor.apply();
        return id;
    }

    public int incrementSourceLastInsertId(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        int id = sharedPreferences.getInt(LAST_INSERTED_SOURCE_ID, -1) - 1;
        editor.putInt(LAST_INSERTED_SOURCE_ID, id);
        editor.apply();
        return id;
    }

    public void setWidgetCacheData(Context context, String data, long widgetId) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putString(WIDGET_CACHE_DATA + widgetId, data);
        editor.apply();
    }

    /**
     * Returns null when nothing has been cached for this widget id.
     */
    public String getWidgetCacheData(Context context, long widgetId) {
        return getPreferences(context).getString(WIDGET_CACHE_DATA + widgetId, null);
    }
}
