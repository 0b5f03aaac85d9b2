package dk.alririo.coop.sales.ui.articles;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.ui.list2.NewsListFragment;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.standardHandlers.CoopLoginApplicationHandler;
import dk.alririo.coop.sales.ui.intro.publicUi.PreboardingNewsListFragment;
import dk.alririo.coop.sales.ui.recalls.list.RecallsListFragment;

import java.util.List;

/**
 * Adapter class for ArticleCategory TabLayout.
 */
public class ArticleCategoryAdapter extends dk.alririo.binewsstandard.ui.category.ArticleCategoryAdapter {

    /**
     * The indicator specifying if the data should display normal or recall articles.
     */
    private final boolean isRecall;

    /**
     * Instantiates a new Article category adapter.
     *
     * @param fm             the fragment manager
     * @param isRecall       the indicator specifying if the data should display normal or recall articles
     * @param newsCategories the news categories
     */
    public ArticleCategoryAdapter(Context context, int newsFeatureId, FragmentManager fm, boolean isRecall, List<NewsCategoryDTO> newsCategories) {
        super(fm, false);
        this.isRecall = isRecall;
        setData(newsCategories);
    }

    @Override
    public Fragment getItem(int position) {
        // Resources and preferences are read through the application instance, not the context
        // passed to the constructor.
        Context context = ApplicationController.getInstance();
        final NewsCategoryDTO category = newsCategories.get(position);

        // Recall tabs always get a recall list, whatever the feed id or the public-user setting.
        if (isRecall)
            return RecallsListFragment.newInstance(category);
        else {
            CoopLoginApplicationHandler loginApplicationHandler = ApplicationController.getInstance()
                    .getLoginApplicationHandler();
            // With public users enabled, the preboarding list also gets the business and solution
            // ids from the login handler. Otherwise it gets only the category.
            if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(context, false)) {
                // A category whose featureId equals the feed_preboarding_id resource gets the
                // preboarding list. Any other category gets the standard news list.
                if (category.featureId == context.getResources().getInteger(R.integer.feed_preboarding_id))
                    return PreboardingNewsListFragment.newInstance(category, loginApplicationHandler.getBusinessId(context),
                            loginApplicationHandler.getSolutionId(context));
                else
                    return NewsListFragment.newInstance(category);
            } else {
                if (category.featureId == context.getResources().getInteger(R.integer.feed_preboarding_id))
                    return PreboardingNewsListFragment.newInstance(category);
                else
                    return NewsListFragment.newInstance(category);
            }
        }

    }
}
