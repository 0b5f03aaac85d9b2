/*
 * Provides the news tab on the home screen. The constructor sets up a localized tab title, the
 * normal and selected tab icons, the feature id and optional notification feature ids, and creates
 * a repository that the tab uses for new-data checks. The tab's content is an article category
 * fragment for this feature. When a notification intent arrives, it decides whether the app should
 * switch to this tab. It also adds a news check to the base class's list of new-data checks.
 */
package dk.alririo.binewsstandard.ui.models;

import android.content.Intent;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.bmp.binews.services.utils.SyncNewsManager;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.fragments.BaseFragment;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

public class NewsHomeItemModel extends HomeItemModel {


    protected NewsRepository newsRepository;

    // ---------------------------------------------------------------------------------------------
    // METHODS - CONSTRUCTOR
    // ---------------------------------------------------------------------------------------------
    public NewsHomeItemModel(long featureId) {
        // Delegates with no notification feature ids.
        this(featureId, null);
    }


    public NewsHomeItemModel(long featureId, long[] notificationFeatureIds) {
        super(
                StandardApplicationController.getInstance().getString(R.string.newsTabTitle),
                R.drawable.ic_tab_news,
                R.drawable.ic_tab_news_selected,
                featureId,
                notificationFeatureIds
        );

        // Each tab model gets its own repository, backed by a fresh sync manager; checkForNewData
        // uses it.
        newsRepository = new NewsRepository(new SyncNewsManager());
    }

    // ---------------------------------------------------------------------------------------------
    // METHODS
    // ---------------------------------------------------------------------------------------------
    @Override
    public BaseFragment getFragment() {
        // featureId is a long and is narrowed to int for the fragment factory.
        return ArticleCategoryTabFragment.newInstance((int) this.featureId);
    }


    @Override
    public boolean notificationHandlingShouldMoveToTab(Intent intent) {
        boolean result = false;

        final int notificationAction = intent.getIntExtra("notificationAction", -1);
        // Only notification actions 18 and 19 can move to this tab. Any other action, or a missing
        // extra (read as -1), leaves the result false.
        if (notificationAction == 18 || notificationAction == 19) {
            // The tab matches only when the intent's feature id equals this tab's. For example,
            // action 18 with LIST_FEATURE_ID_KEY 5 moves to the tab whose featureId is 5.
            int businessAreaId = intent.getIntExtra("LIST_FEATURE_ID_KEY", -1);
            if (this.featureId == businessAreaId) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public List<Maybe<Boolean>> checkForNewData() {
        List<Maybe<Boolean>> results = super.checkForNewData();
        // Appends one more Maybe to the list the base class returns. It asks the repository about
        // this feature, with both remaining arguments null.
        results.add(newsRepository.checkForNewData(featureId, null, null));
        return results;
    }

}
