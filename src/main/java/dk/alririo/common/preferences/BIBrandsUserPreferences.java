/*
 * Singleton over the private "bibrands_user_preferences" file. It keeps three counters that hand
 * out ever lower negative ids for brands, brand fonts and brand themes, plus one theme stored as
 * Gson JSON. Each counter starts from -2 when absent, so its first call returns -3 and the next
 * returns -4. Writes use apply, so they reach disk asynchronously.
 */
package dk.alririo.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dk.alririo.common.service.model.ThemeDTO;
import dk.alririo.common.utils.GsonUtils;

public class BIBrandsUserPreferences {

    public static final String THEME_ID = "THEME_ID";
    public static final String LAST_INSERTED_BRAND_ID = "LAST_INSERTED_BRAND_ID";
    public static final String LAST_INSERTED_BRAND_THEME_ID = "LAST_INSERTED_BRAND_THEME_ID";
    public static final String LAST_INSERTED_BRAND_FONT_ID = "LAST_INSERTED_BRAND_FONT_ID";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static BIBrandsUserPreferences instance;

    private BIBrandsUserPreferences() {
    }

    public static BIBrandsUserPreferences getInstance() {
        if (instance == null) instance = new BIBrandsUserPreferences();
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("bibrands_user_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    /**
     * Takes the stored value, or -2 when none is stored, subtracts one, saves it and returns it.
     * Example: with nothing stored it returns -3, and the next call returns -4. Despite the name,
     * the value only goes down.
     */
    public int incrementBrandLastInsertId(Context context) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        int currentBrandInsertId = preferences.getInt(LAST_INSERTED_BRAND_ID, -2);

        currentBrandInsertId--;

        editor.putInt(LAST_INSERTED_BRAND_ID, currentBrandInsertId);
        editor.apply();

        return currentBrandInsertId;
    }

    /**
     * Same pattern as the brand counter, but under its own key, so font ids are counted
     * independently of brand ids.
     */
    public int incrementBrandFontLastInsertId(Context context) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        int currentBrandFontInsertId = preferences.getInt(LAST_INSERTED_BRAND_FONT_ID, -2);

        currentBrandFontInsertId--;

        editor.putInt(LAST_INSERTED_BRAND_FONT_ID, currentBrandFontInsertId);
        editor.apply();

        return currentBrandFontInsertId;
    }

    /**
     * Same pattern again, under the theme key; the first call returns -3.
     */
    public int incrementBrandThemeLastInsertId(Context context) {
        SharedPreferences preferences = getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        int currentThemeInsertId = preferences.getInt(LAST_INSERTED_BRAND_THEME_ID, -2);

        currentThemeInsertId--;

        editor.putInt(LAST_INSERTED_BRAND_THEME_ID, currentThemeInsertId);
        editor.apply();

        return currentThemeInsertId;
    }

    /**
     * A null theme removes the key, so getTheme then returns null instead of stale JSON.
     */
    public void setTheme(Context context, ThemeDTO theme) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        if (theme == null) {
            editor.remove(THEME_ID);
        } else {
            editor.putString(THEME_ID, GsonUtils.getGson().toJson(theme));
        }
        editor.apply();
    }

    /**
     * Returns null when no theme is stored; otherwise Gson rebuilds the ThemeDTO from the stored
     * JSON.
     */
    public ThemeDTO getTheme(Context context) {
        String json =  getPreferences(context).getString(THEME_ID, null);
        if(json == null) return null;
        return GsonUtils.getGson().fromJson(json, ThemeDTO.class);
    }
}
