/*
 * Configures the public-mode shell: the home activity, the rule for when a screen needs login, and
 * the tabs on the public home screen. getHomeItemModels builds three tabs, for public news,
 * preboarding and open jobs, and each tab creates its fragment from its own feature id.
 */
package dk.alririo.coop.sales.publicmode.standardHandlers;

import android.content.res.Resources;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.binewsstandard.ui.models.NewsHomeItemModel;
import dk.alririo.biopenidlogin.views.activities.OpenIdLoginActivity;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preboarding.ui.PreboardingTabFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicArticleCategoryFragment;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicOpenJobsTabFragment;
import dk.alririo.coop.sales.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class PublicStandardApplicationHandler extends BIStandardsApplicationHandler {
    @Override
    public Class<?> getHomeActivityClass() {
        return PublicHomeActivity.class;
    }

    @Override
    public boolean needsLogin(BaseActivity baseActivity) {
        // Starts from the base rule and forces login for the OpenID login screen, but an enabled
        // public user overrides both: with the public user on, even OpenIdLoginActivity returns
        // false.
        boolean activityRequiresLogin = super.needsLogin(baseActivity);

        if (baseActivity instanceof OpenIdLoginActivity) {
            activityRequiresLogin = true;
        }

        if(BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(baseActivity)) {
            return false;
        }
        return activityRequiresLogin;
    }

    @Override
    public List<SettingsItemModel> getNotificationSettingsItemModel() {
        // Public users get no notification settings items; callers receive null, not an empty
        // list.
        return null;
    }



    @Override
    public HomeItemModel[] getHomeItemModels() {
        Resources resources = BaseApplicationController.getInstance().getResources();
        List<HomeItemModel> homeFragmentModels = new ArrayList<>();

        // Feature ids are cast to int for the fragment factories. The news tab uses the constant
        // id, and the other two tabs read theirs from integer resources.
        NewsHomeItemModel inpulsenLine = new NewsHomeItemModel(AppConstants.PUBLIC_NEWS_FEATURE_ID) {
            @Override
            public BaseFragment getFragment() {
                return PublicArticleCategoryFragment.newInstance((int) featureId);
            }
        };
        inpulsenLine.setTitle(resources.getString(R.string.public_news_label));
        inpulsenLine.setIcon(R.drawable.ic_tab_news);
        inpulsenLine.setIconSelected(R.drawable.ic_tab_news);
        homeFragmentModels.add(inpulsenLine);

        // As with news, the normal and selected icons are the same drawable for this tab and for
        // open jobs.
        HomeItemModel NyICoop = new HomeItemModel(resources.getString(R.string.preboarding_label), R.drawable.ic_tab_ny_i_coop, R.drawable.ic_tab_ny_i_coop, resources.getInteger(R.integer.feed_preboarding_id)) {
            @Override
            public BaseFragment getFragment() {
                return PreboardingTabFragment.newInstance((int) featureId);
            }
        };

        homeFragmentModels.add(NyICoop);

        HomeItemModel openJobs = new HomeItemModel(resources.getString(R.string.openjobs_label), R.drawable.ic_tab_openjobs, R.drawable.ic_tab_openjobs, resources.getInteger(R.integer.openjobs_feature_id)) {
            @Override
            public BaseFragment getFragment() {
                return PublicOpenJobsTabFragment.newInstance((int) featureId);
            }
        };

        homeFragmentModels.add(openJobs);

        // Array order follows insertion order: news, preboarding, open jobs.
        return homeFragmentModels.toArray(new HomeItemModel[0]);
    }

}
