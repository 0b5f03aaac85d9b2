/*
 * Picks a category colour for a news source: the source's stored colour string when it is set,
 * otherwise the app's dark gray resource.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.coop.sales.R;

import io.realm.Realm;

import javax.inject.Inject;

public class FaktaColorProvider implements ICategoryColorProvider {

    private Context context;

    @Inject
    public FaktaColorProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getColorForCategory(Realm realm, long newsSourceId) {

        // The query runs on the Realm the caller passes in. An unknown id gives null and falls
        // through to the default.
        NewsSourceModel newsSourceModel = realm.where(NewsSourceModel.class).equalTo("id", newsSourceId).findFirst();
        if (newsSourceModel != null && !TextUtils.isEmpty(newsSourceModel.getColour())) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a string it cannot parse.
            return Color.parseColor(newsSourceModel.getColour());
        }

        return context.getResources().getColor(R.color.darkGray);
    }
}
