/*
 * Refreshes the article list for one news category. Feature groups come from the application's
 * news standards handler, keyed by the category's featureId. They go into a NewsSyncServiceBundle
 * together with the request type and source ids, and SyncWithDBNewsManager.getNewsArticles runs it
 * against an open Realm. The task returns that call's Integer, or 0 with no network work when no
 * category is set. The setters let one task be reused with another category or request type before
 * it executes again.
 */
package dk.alririo.binewsstandard.tasks;

import android.content.Context;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.bmp.binews.model.BINewsFeatureGroup;
import dk.alririo.bmp.binews.services.INewsApplication;
import dk.alririo.bmp.binews.services.model.NewsSyncServiceBundle;
import dk.alririo.bmp.binews.services.utils.SyncWithDBNewsManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;

import io.realm.Realm;

import java.util.List;

@Deprecated
public class RefreshNewsTask extends SingleUseCase<Integer> {

    private Context context;
    private NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE getType;
    private NewsCategoryDTO newsCategory;
    private int businessId;
    private int solutionId;

    public RefreshNewsTask(Context context, NewsCategoryDTO newsCategory,
                           NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE getType
                           ) {

        // Business and solution ids default to the binewsstandard integer resources.
        this(context, newsCategory,getType, context.getResources().getInteger(R.integer.businessId), context.getResources().getInteger(R.integer.solutionId));
    }

    public RefreshNewsTask(Context context, NewsCategoryDTO newsCategory,
                           NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE getType,
                           int businessId, int solutionId) {
        this.context = context;
        this.getType = getType;
        this.newsCategory = newsCategory;
        this.businessId = businessId;
        this.solutionId = solutionId;
    }

    public void setGetType(NewsSyncServiceBundle.REQUEST_ARTICLES_TYPE getType) {
        this.getType = getType;
    }

    public void setNewsCategory(NewsCategoryDTO newsCategory) {
        this.newsCategory = newsCategory;
    }

    @Override
    protected Integer executeTask() throws Exception {
        // No category means nothing to sync, so 0 is returned.
        if(newsCategory == null){
            return 0;
        }

        Integer result;

        // The application object must implement INewsStandardApplication, or this cast throws
        // ClassCastException.
        List<BINewsFeatureGroup> featureGroups = ((INewsStandardApplication)BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getFeatureGroups(context, newsCategory.featureId);
        NewsSyncServiceBundle newsSyncServiceBundle = new NewsSyncServiceBundle(featureGroups);
        newsSyncServiceBundle.setRequestArticlesType( getType );

        // The Realm stays open only for the sync call and closes before the result is returned.
        try (Realm realm = ((INewsApplication)BaseApplicationController.getInstance()).getRealm()) {

            // The array has one slot per source in list order; a category with no sources passes
            // an empty array.
            long sourceIds[] = new long[newsCategory.sources.size()];

            for( int idx = 0; idx < newsCategory.sources.size(); idx++ ) {
                sourceIds[idx] = newsCategory.sources.get(idx).id;
            }

            newsSyncServiceBundle.setSourceIds( sourceIds );

            // Business and solution ids are passed separately from the bundle, so constructor
            // overrides reach the sync.
            result =  SyncWithDBNewsManager.getNewsArticles(context, realm, null,
                    featureGroups, newsSyncServiceBundle, businessId, solutionId);
        }

        return result;
    }
}
