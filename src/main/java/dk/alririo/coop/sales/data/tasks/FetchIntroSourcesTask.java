/*
 * Groups intro news sources by display name. It reads the Realm categories whose featureId is the
 * news or groups feature id and whose index equals the intro tab position, then copies them out of
 * Realm. Each source not marked intro-hidden is added to the list under its display name. The map
 * is built fresh on each run and is empty when nothing matches.
 */
package dk.alririo.coop.sales.data.tasks;

import android.content.Context;
import android.content.res.Resources;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchIntroSourcesTask extends SingleUseCase<Map<String, List<NewsSourceModel>>> {

    //region Fields
    private static final int EMNER_INTRO_TAB_POSITION = 3;

    private Context context;
    //endregion

    //region Constructor
    public FetchIntroSourcesTask() {
        context = ApplicationController.getInstance().getApplicationContext();
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected Map<String, List<NewsSourceModel>> executeTask() {

        Map<String, List<NewsSourceModel>> emnerSourcesMap = new HashMap<>();

        Resources resources = context.getResources();
        int nyhederFeatureId = resources.getInteger(R.integer.feed_news_id);
        // Both feature ids feed the in clause below, so categories from either feature contribute
        // sources.
        int gruppeArbejdeFeatureId = resources.getInteger(R.integer.feed_groups_id);

        // Get the module sources
        try (Realm realm = ApplicationController.getInstance().getRealm()) {

            // Retrieve emner categories
            RealmResults<NewsCategoryModel> emnerCategories = realm.where(NewsCategoryModel.class)
                    .in("featureId", new Integer[]{nyhederFeatureId, gruppeArbejdeFeatureId})
                    .and()
                    .equalTo("index", EMNER_INTRO_TAB_POSITION)
                    .findAll();

            // Retrieve and process module sources
            for (NewsCategoryModel newsCategoryModel : realm.copyFromRealm(emnerCategories)) {

                // The loop walks detached copies, so the sources placed in the map stay usable
                // after the Realm closes.
                for (NewsSourceModel sourceModel : newsCategoryModel.getSourceModels()) {

                    // Avoid sources that should be hidden in intro
                    if (sourceModel.isIntroHide()) {
                        continue;
                    }

                    // The key will be the module name
                    String moduleName = sourceModel.getDisplayName();
                    // Sources with the same display name, even from different categories, go into
                    // one list in the order they are met; a null display name is a valid HashMap
                    // key and forms its own group.
                    List<NewsSourceModel> existingModuleSources = emnerSourcesMap.get(moduleName);
                    if (existingModuleSources == null) {
                        existingModuleSources = new ArrayList<>();
                        emnerSourcesMap.put(moduleName, existingModuleSources);
                    }

                    existingModuleSources.add(sourceModel);
                }
            }
        }

        return emnerSourcesMap;
    }
    //endregion
}
