/*
 * Supplies the three home pages by fixed position: two ArticleCategoryFragment feeds, one for the
 * public news feature id and one for the preboarding feed id from resources, and a vacant
 * positions list. It also records the fragment most recently set as primary, which
 * PublicHomeActivity reads to reload or scroll the visible page.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.ArticleCategoryFragment;
import dk.alririo.coop.sales.ui.vacantPositions.VacantPositionsNewsListFragment;
import dk.alririo.coop.sales.utils.AppConstants;

public class PublicHomePagerAdapter extends FragmentPagerAdapter {

    public static final int PUBLIC_NEWS_PAGE_POS = 0;
    public static final int PREBOARDING_POS = 1;
    public static final int VACANT_POSITIONS_POS = 2;
    private static final int HOME_PAGES_COUNT = 3;

    private int publicNewsFeatureId;
    private int preboardingFeatureId;


    private final String[] titleArray;
    private Fragment localCurrentPrimaryItem = null;

    public PublicHomePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);

        Resources resources = context.getResources();

        publicNewsFeatureId = AppConstants.PUBLIC_NEWS_FEATURE_ID;
        // Read from the same integer resource that PreboardingSelectBrandFragment uses in its
        // Realm query, so the recolouring targets this feed's categories.
        preboardingFeatureId = resources.getInteger(R.integer.feed_preboarding_id);

        titleArray = resources.getStringArray(R.array.public_home_tab_titles);
    }

    @Override
    public Fragment getItem(int position) {

        // getCount returns 3, so the pager asks only for positions 0 to 2 and the null default is
        // not reached through it.
        switch (position) {
            case PUBLIC_NEWS_PAGE_POS:
                return ArticleCategoryFragment.newInstance(publicNewsFeatureId, false);
            case PREBOARDING_POS:
                return ArticleCategoryFragment.newInstance(preboardingFeatureId, false);
            case VACANT_POSITIONS_POS:
                return VacantPositionsNewsListFragment.newInstance();
            default:
                return null;

        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titleArray needs an entry for each page position.
        return titleArray[position];
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object fragment) {
        super.setPrimaryItem(container, position, fragment);

        Fragment f = (Fragment) fragment;
        // Updated after the base class runs; until the pager sets its first primary item,
        // getLocalCurrentPrimaryItem returns null.
        if (f != localCurrentPrimaryItem) {
            localCurrentPrimaryItem = f;
        }
    }

    public Fragment getLocalCurrentPrimaryItem() {
        return localCurrentPrimaryItem;
    }

    @Override
    public int getCount() {
        return HOME_PAGES_COUNT;
    }
}
