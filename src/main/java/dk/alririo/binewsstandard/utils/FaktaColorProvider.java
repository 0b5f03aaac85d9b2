/*
 * Finds the BINewsSource whose serverId matches in Realm, parses its keyValues JSON into a
 * NewsSourceExtra and turns its color string into an Android color int, falling back to the
 * darkGray resource.
 */
package dk.alririo.binewsstandard.utils;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsSourceExtra;
import dk.alririo.bmp.binews.model.BINewsSource;

import io.realm.Realm;

import javax.inject.Inject;

public class FaktaColorProvider implements ICategoryColorProvider {

    private Context context;

    @Inject
    public FaktaColorProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getColorForCategory(Realm realm, long sourceId) {
        BINewsSource newsSource = realm.where(BINewsSource.class).equalTo("serverId", sourceId).findFirst();

        if (newsSource != null) {
            String keyValues = newsSource.getKeyValues();
            // Gson returns null for a null or empty keyValues string, which the check below covers
            // along with a missing color field.
            NewsSourceExtra extra = new Gson().fromJson(keyValues, NewsSourceExtra.class);
            if (extra != null && extra.color != null) {
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for other strings, which reaches the caller.
                return Color.parseColor(extra.color);
            }
        }

        // Fallback used when no source or no stored color exists for this serverId.
        return context.getResources().getColor(R.color.darkGray);
    }
}
