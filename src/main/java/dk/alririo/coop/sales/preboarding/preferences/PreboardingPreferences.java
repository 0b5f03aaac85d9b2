/*
 * Stores the selected preboarding brand as JSON in a private SharedPreferences file named by
 * USER_PREFERENCES. setPreboardingBrand serializes the category with the shared Gson instance and
 * getPreboardingBrand parses it back, so both must use compatible Gson settings. A null brand
 * clears the stored value. The preferences are fetched from the application controller on every
 * call, so no Context is kept.
 */
package dk.alririo.coop.sales.preboarding.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;

public class PreboardingPreferences {

    private final String USER_PREFERENCES = "PreboardingPreferences";
	private final String PREBOARDING_BRAND = "PREBOARDING_BRAND";

    private static PreboardingPreferences instance;

    public PreboardingPreferences(){
    }

    /**
     * Lazily creates one shared instance; the public constructor still lets callers make more, and
     * all of them read the same preferences file.
     */
    public static PreboardingPreferences getInstance(){
        if(instance == null){
            instance = new PreboardingPreferences();
        }
        return instance;
    }

    SharedPreferences getPreferences(){
        return StandardApplicationController.getInstance()
                .getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    SharedPreferences.Editor getPreferencesEditor(){
        return getPreferences().edit();
    }

	public void setPreboardingBrand(PreboardingCategoryDTO preboardingCategory) {
		final SharedPreferences.Editor editor = getPreferencesEditor();
		if (preboardingCategory == null) {
			// Passing null to putString removes the key, so a later getPreboardingBrand returns
			// null.
			editor.putString(PREBOARDING_BRAND, null);
		} else {
			final Gson gson = GsonUtils.getGson();
			editor.putString(PREBOARDING_BRAND, gson.toJson(preboardingCategory));
		}
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// an immediate read sees the new value.
		editor.apply();
	}

	public PreboardingCategoryDTO getPreboardingBrand() {
		final String json = getPreferences().getString(PREBOARDING_BRAND, null);

		// Null means no brand was saved or it was cleared.
		if (json == null)
			return null;

		return GsonUtils.getGson().fromJson(json, PreboardingCategoryDTO.class);
	}
}
