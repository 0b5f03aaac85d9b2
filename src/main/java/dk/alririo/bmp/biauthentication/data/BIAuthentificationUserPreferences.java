/*
 * Persists the signed-in user's state for the authentication module in one private
 * SharedPreferences file: the user as Gson JSON, a password-set flag, the public-user switch, and
 * two downward counters for local ids. The password itself goes to a separate SecurePreferences
 * store. setUser and getUserModel work as a pair: one writes the JSON and the other reads it back
 * key by key, so only the keys read there survive a round trip. The single instance keeps no
 * per-user state, and the methods open the Context's preferences afresh on each call.
 */
package dk.alririo.bmp.biauthentication.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.bicore.utils.SecurePreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class BIAuthentificationUserPreferences {

    /**
     * Created lazily by getInstance; apart from constants the object has no fields, so every
     * instance behaves alike.
     */
    private static BIAuthentificationUserPreferences instance;
    private final String USER_PREFERENCES = "biathentication_user_preferences";

    public static final String USER_MODEL_KEY = "user_model";
    public static final String USER_PASSWORD_KEY = "user_password";
    public static final String USER_ENCRYPTED_PREFS = "encrypted_prefs";
    public static final String IS_PASSWORD_SET = "IS_PASSWORD_SET";
    public static final String LAST_INSERTED_USER_MODEL_ID = "LAST_INSERTED_USER_MODEL_ID";
    public static final String LAST_INSERTED_USER_GROUP_ID = "LAST_INSERTED_USER_GROUP_ID";
    /**
     * Mutable fallback for isPublicUserEnabled(Context) while nothing is stored; changing it
     * changes that answer until setIsPublicUserEnabledState writes a value.
     */
    public static boolean PUBLIC_USER_ENABLED = false;
    public static final String SHOULD_DISPLAY_PUBLIC_USER = "SHOULD_DISPLAY_PUBLIC_USER";

    private BIAuthentificationUserPreferences() {

    }

    public static BIAuthentificationUserPreferences getInstance() {
        if (instance == null) {
            instance = new BIAuthentificationUserPreferences();
        }
        return instance;
    }

    public SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public void setUser(Context context, UserModel user) {

        Gson gson = new GsonBuilder().create();
        SharedPreferences.Editor editor = getPreferencesEditor(context);

        // Gson uses the Java field names as keys, which gives the names getUserModel checks for,
        // such as userId and profileImageUrl.
        String userString = gson.toJson(user);
        editor.putString(USER_MODEL_KEY, userString);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getUserModel call right after already sees the new JSON.
        editor.apply();
    }

    public UserModel getUserModel(Context context) {
        SharedPreferences sharedPref = getPreferences(context);
        // With no user stored, the default "{}" parses fine, so the caller gets a UserModel
        // holding only constructor defaults rather than null.
        String userString = sharedPref.getString(USER_MODEL_KEY, "{}");
        UserModel user = null;
        try {

            JSONObject userJson = new JSONObject(userString);
            // Constructing the model advances the user id counter once, even when the stored JSON
            // then supplies its own id.
            user = new UserModel();

            // Only these keys are restored. supportId, customer, address, keyvalues, roles and
            // groups in the stored JSON are ignored, and keyValues refills both spellings.
            if (userJson.has("userId")) {
                user.setUserId(userJson.getLong("userId"));
            }
            if (userJson.has("id")) {
                user.setId(userJson.getLong("id"));
            }

            if (userJson.has("name")) {
                user.setName(userJson.getString("name"));
            }

            if (userJson.has("username")) {
                user.setUsername(userJson.getString("username"));
            }

            if (userJson.has("email")) {
                user.setEmail(userJson.getString("email"));
            }

            if (userJson.has("password")) {
                user.setPassword(userJson.getString("password"));
            }

            if (userJson.has("phone")) {
                user.setPhone(userJson.getString("phone"));
            }

            if (userJson.has("location")) {
                user.setLocation(userJson.getString("location"));
            }

            if (userJson.has("profileImageUrl")) {
                user.setProfileImageUrl(userJson.getString("profileImageUrl"));
            }

            if (userJson.has("keyValues")) {
                user.setKeyValues(userJson.getString("keyValues"));
            }

            if (userJson.has("title")) {
                user.setTitle(userJson.getString("title"));
            }


        } catch (JSONException e) {
            // If the stored text is not a JSON object, user is still null and null is returned; if
            // a later typed read fails, the partly filled model is returned.
            e.printStackTrace();
        }

        return user;
    }

    public void setUserPassword(Context context, String password) {

        // getUserPassword uses the same store name and flag, so a read finds what this call wrote.
        SecurePreferences preferences = SecurePreferences.getInstance(context, USER_ENCRYPTED_PREFS, true);

        preferences.put(USER_PASSWORD_KEY, password);
    }

    public String getUserPassword(Context context) {
        SecurePreferences preferences = SecurePreferences.getInstance(context, USER_ENCRYPTED_PREFS, true);

        return preferences.getString(USER_PASSWORD_KEY);
    }


    public void setUserHasPassword(Context context, boolean hasPassword) {

        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_PASSWORD_SET, hasPassword);
        editor.apply();
    }

    public Boolean isPasswordSet(Context context) {

        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(IS_PASSWORD_SET, false);
    }

    public long incrementUserModelLastInsertId(Context context) {

        SharedPreferences sharedPreferences = getPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The counter starts from -2 when unset, so the first call stores and returns -3, then -4
        // and so on, staying negative until the int wraps past Integer.MIN_VALUE.
        final int lastInsertedId = sharedPreferences.getInt(LAST_INSERTED_USER_MODEL_ID, -2);
        final int newId = lastInsertedId - 1;
        editor.putInt(LAST_INSERTED_USER_MODEL_ID, newId);
        editor.apply();

        // The int is widened to long because it is used as a UserModel primary key.
        return newId;
    }

    public int incrementUserGroupLastInsertId(Context context) {

        SharedPreferences sharedPreferences = getPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // This counter defaults to -1, so the first group id is -2 and the next -3. It is kept
        // apart from the user counter.
        final int lastInsertedId = sharedPreferences.getInt(LAST_INSERTED_USER_GROUP_ID, -1);
        final int newId = lastInsertedId - 1;
        editor.putInt(LAST_INSERTED_USER_GROUP_ID, newId);
        editor.apply();

        return newId;
    }

    public void clearAllUserPreferences(Context context) {
    }

    public void setIsPublicUserEnabledState(Context context, boolean state) {

        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putBoolean(SHOULD_DISPLAY_PUBLIC_USER, state);
        editor.apply();
    }

    public boolean isPublicUserEnabled(Context context) {
        return getPreferences(context).getBoolean(SHOULD_DISPLAY_PUBLIC_USER, BIAuthentificationUserPreferences.PUBLIC_USER_ENABLED);
    }

    /**
     * @param defaultValue the answer when no state has been stored
     */
    public boolean isPublicUserEnabled(Context context, boolean defaultValue) {
        return getPreferences(context).getBoolean(SHOULD_DISPLAY_PUBLIC_USER, defaultValue);
    }

}
