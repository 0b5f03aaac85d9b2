/*
 * Hosts the public home screen, where a bottom navigation bar drives a non-swiping three-page
 * pager: public news, the preboarding feed and vacant positions. Each tab change reruns
 * onPageSelected, which sets the toolbar's left button, title logo and tint for that page. On the
 * preboarding page a PreboardingSelectBrandFragment is overlaid in the selectBrandFragmentId
 * container; it is created once and afterwards only shown or hidden. Its listener clears
 * shouldDisplayPreboardingBrandSelection, hides the overlay, reapplies branding and reloads the
 * feed. The left toolbar button reopens brand selection or opens the vacancy filter depending on
 * the page, and the right button switches the Realm configuration before starting the login
 * activity.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import dk.alririo.bilogin.views.activities.GetAzureInfoActivity;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.notifications.NotificationManagerUtils;
import dk.alririo.coop.sales.ui.articles.ArticleCategoryFragment;
import dk.alririo.coop.sales.ui.vacantPositions.filter.VacantPositionsFilterActivity;

import java.util.List;

public class PublicHomeActivity extends BaseActivity implements
        AHBottomNavigation.OnTabSelectedListener, ViewPager.OnPageChangeListener {


    /**
     * Bottom Navigation
     */
    private AHBottomNavigation bottomNavigation;


    /**
     * Main view pager
     */
    private ViewPagerWithoutSwipe viewPager;

    /**
     * Main view pager adapter
     */
    private PublicHomePagerAdapter homePagerAdapter;

    /**
     * Top Toolbar left icon button
     */
    private BrandImageButton leftButton;

    /**
     * Top Toolbar right icon button
     */
    private BrandImageButton rightButton;

    /**
     * The toolbar title
     */
    private ImageView titleImageView;

    /**
     * The tab icons ids
     */
    private int[] tabIcons = {
            R.drawable.tab_news,
            R.drawable.tab_groups,
            R.drawable.tab_vacant_positions
    };

    /**
     * The tab titles array
     */
    private String[] titleArray;

    /**
     * Whether the preboarding brand selection should be shown
     */
    protected boolean shouldDisplayPreboardingBrandSelection = true;

    /**
     * The listener for the right toolbar button
     */
    private View.OnClickListener rightButtonListener = (v) -> {
        // Tracks the login-screen event and switches the Realm configuration before the Azure info
        // activity is started.
        trackAnalyticsLoginPublicScreenEntry();
        ApplicationController.getInstance().changeRealmConfiguration(false);
        startActivity(new Intent(getBaseContext(), GetAzureInfoActivity.class));

    };

    /**
     * The listener for the left toolbar button
     */
    private View.OnClickListener leftButtonListener = (v) -> {
        // Setting the flag back to true makes later visits to this page show the selection again
        // until a brand is confirmed; on the news page neither branch runs.
        if (viewPager.getCurrentItem() == PublicHomePagerAdapter.PREBOARDING_POS) {
            //show select brand step
            shouldDisplayPreboardingBrandSelection = true;
            showSelectBrand(true);
        } else if (viewPager.getCurrentItem() == PublicHomePagerAdapter.VACANT_POSITIONS_POS) {
            startActivity(new Intent(this, VacantPositionsFilterActivity.class));
        }
    };

    private int lastActiveScreenPosition = -1;

    /**
     * The listener for when the preboarding brand is changed
     */
    PreboardingSelectBrandFragment.Listener selectBrandFragmentListener =
            new PreboardingSelectBrandFragment.Listener() {
                @Override
                public void onBrandChanged() {
                    // Clears the flag first so onPageSelected stops reopening the selection, then
                    // hides the overlay and recolours the toolbar with the new brand.
                    shouldDisplayPreboardingBrandSelection = false;
                    showSelectBrand(false);
                    applyBranding();
                    if (viewPager.getCurrentItem() == PublicHomePagerAdapter.PREBOARDING_POS) {
                        //Reset adapter items to force refreshing preboarding news list with the new brand
                        Fragment localFragment = homePagerAdapter.getLocalCurrentPrimaryItem();
                        if (localFragment instanceof ArticleCategoryFragment) {
                            // Detach and attach are committed as two separate transactions so the
                            // fragment's view is torn down and rebuilt, which makes the
                            // preboarding feed load again with the new source colours.
                            getSupportFragmentManager().beginTransaction()
                                    .detach(localFragment)
                                    .commit();
                            getSupportFragmentManager().beginTransaction()
                                    .attach(localFragment)
                                    .commit();
                        }

                    }
                    Log.d("PublicHomeActivity", "on brand changed");
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.public_home_activity_layout);

        bottomNavigation = findViewById(R.id.bottom_navigation);
        viewPager = findViewById(R.id.viewPager);
        leftButton = findViewById(R.id.leftButton);
        rightButton = findViewById(R.id.rightButton);
        titleImageView = findViewById(R.id.titleImageView);


        // Loaded before initViews because bindViewPagerTabs reads its first three entries.
        titleArray = getResources().getStringArray(R.array.public_home_tab_titles);
        initViews();
        initListeners();

        NotificationManagerUtils.cancelAllNotification(this);

    }

    private void initViews() {

        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        //Init Toolbar
        setupToolbar();

        bindViewPagerAdapter();
        bindViewPagerTabs();

    }

    private void initListeners() {
        rightButton.setOnClickListener(rightButtonListener);
        leftButton.setOnClickListener(leftButtonListener);
        bottomNavigation.setOnTabSelectedListener(this);
    }

    /**
     * Set up the toolbar buttons
     */
    private void setupToolbar() {
        leftButton.setImageResource(R.drawable.ic_filter);
        // Hidden at start because the first page, public news, has no left action; onPageSelected
        // shows it on the other two pages.
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setImageResource(R.drawable.logud);


    }

    /**
     * Track the analytics event for entering the login screen
     */
    private void trackAnalyticsLoginPublicScreenEntry() {
        ApplicationController applicationController = ApplicationController.getInstance();

        String screenEvent = applicationController.getResources().getString(R.string.countly_user_login_screen_entry_event);
        applicationController.getTrackingManager().trackEventWithName(screenEvent, "", "");

    }

    /**
     * Bind the main view pager adapter
     */
    private void bindViewPagerAdapter() {

        homePagerAdapter = new PublicHomePagerAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(homePagerAdapter);
        try {
            // A limit equal to the page count (3) keeps every page's fragment alive while the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(homePagerAdapter.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Bind the bottom navigation tabs
     */
    private void bindViewPagerTabs() {

        // Tab i uses titleArray[i] and tabIcons[i] in the same order as the pager positions, so a
        // tab index is also a page index.
        final AHBottomNavigationItem item1 =
                new AHBottomNavigationItem
                        (titleArray[0], tabIcons[0], R.color.transparent);

        final AHBottomNavigationItem item2 =
                new AHBottomNavigationItem
                        (titleArray[1], tabIcons[1], R.color.transparent);

        final AHBottomNavigationItem item3 =
                new AHBottomNavigationItem
                        (titleArray[2], tabIcons[2], R.color.transparent);

        bottomNavigation.removeAllItems();
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        // The accent is the brand primary colour read at this point; a later brand change does not
        // rebind the tabs here.
        bottomNavigation.setAccentColor(ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.inactive_tab_color));

    }

    @Override
    public void onPageSelected(int position) {

        // On the preboarding page the selection is shown when the flag is set or
        // ApplicationController reports no saved preboarding brand; the flag starts true, so the
        // first visit always shows it.
        switch (position) {
            case PublicHomePagerAdapter.PUBLIC_NEWS_PAGE_POS:
                showSelectBrand(false);
                leftButton.setVisibility(View.INVISIBLE);
                applyBranding();
                break;
            case PublicHomePagerAdapter.PREBOARDING_POS: {
                leftButton.setVisibility(View.VISIBLE);
                if (shouldDisplayPreboardingBrandSelection ||
                        !ApplicationController.getInstance().preboardingBrandSelected()) {
                    showSelectBrand(true);
                } else {
                    applyBranding();
                }
            }
            break;
            case PublicHomePagerAdapter.VACANT_POSITIONS_POS:
                showSelectBrand(false);
                leftButton.setVisibility(View.VISIBLE);
                applyBranding();
                break;
        }
    }

    private void applyBranding() {
        //Public News or Vacant positions
        if (viewPager.getCurrentItem() == PublicHomePagerAdapter.PUBLIC_NEWS_PAGE_POS
                || viewPager.getCurrentItem() == PublicHomePagerAdapter.VACANT_POSITIONS_POS) {
            ImageViewCompat.setImageTintList(leftButton, ColorStateList
                    .valueOf(ApplicationController.getInstance().getColorPrimary()));
            ImageViewCompat.setImageTintList(rightButton, ColorStateList
                    .valueOf(ApplicationController.getInstance().getColorPrimary()));

            BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
            if (brand != null) {
                titleImageView.setVisibility(View.GONE);
                // titleImageView is reassigned to whichever title view was made visible, so the
                // next call hides that one before showing its own choice.
                titleImageView = findViewById(R.id.titleImageViewSecond);
                titleImageView.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
            } else {
                titleImageView.setVisibility(View.GONE);
                titleImageView = findViewById(R.id.titleImageView);
                titleImageView.setVisibility(View.VISIBLE);
                titleImageView.setImageResource(R.drawable.ic_app_logo);
            }

        } else if (viewPager.getCurrentItem() == PublicHomePagerAdapter.PREBOARDING_POS) {
            titleImageView.setVisibility(View.GONE);
            titleImageView = findViewById(R.id.titleImageViewSecond);
            titleImageView.setVisibility(View.VISIBLE);

            // The preboarding page tints with the saved preboarding brand's colour, which
            // Color.parseColor must accept, such as "#RRGGBB", or it throws
            // IllegalArgumentException; with no saved brand the second title view is shown
            // unchanged.
            BrandDTO savedBrand =
                    ApplicationController.getInstance().getCurrentPreboardingBrand();
            if (savedBrand != null) {
                ImageViewCompat.setImageTintList(leftButton, ColorStateList
                        .valueOf(Color.parseColor(savedBrand.color)));
                ImageViewCompat.setImageTintList(rightButton, ColorStateList
                        .valueOf(Color.parseColor(savedBrand.color)));
                ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, savedBrand.logoUrl);
            }
        }


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {

        // Back pops the child back stack of a visible fragment that has entries. Otherwise the
        // task moves to the background instead of the activity finishing.
        boolean condition = false;
        // Only the first visible fragment with child back-stack entries is popped, one entry per
        // press.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                if (fragment.isAdded() && fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    fragment.getChildFragmentManager().popBackStack();
                    condition = true;
                    break;
                }
            }
        }

        if (condition) {
            return;
        }
        moveTaskToBack(true);
    }

    private void moveToTab(int position) {
        if (position >= bottomNavigation.getItemsCount()) {
            return;
        }
        bottomNavigation.setCurrentItem(position);
        viewPager.setCurrentItem(position);

    }

    @Override
    protected void initBackToolbarButton() {

    }


    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {

        // onPageSelected is called directly after the pager moves, so the toolbar state follows
        // every tab tap, including a tap on the tab already selected.
        viewPager.setCurrentItem(position);
        onPageSelected(position);
        Fragment fragment = homePagerAdapter.getLocalCurrentPrimaryItem();
        // Tapping the tab that is already selected (wasSelected true) also scrolls a BaseFragment
        // page back to the top.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).setActiveTab(true);
            if (wasSelected) {
                ((BaseFragment) fragment).scrollToTop();
            }
        }
        return true;
    }

    /**
     * Created on the first show and kept for the activity's lifetime; later calls only toggle the
     * container's visibility.
     */
    private PreboardingSelectBrandFragment preboardingSelectBrandFragment;

    public void showSelectBrand(boolean doShow) {
        // Calling with doShow false before the first show does nothing, because there is no
        // overlay yet.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (doShow) {
            // When the fragment already exists, showing only makes its container visible again, so
            // the fragment and its selection state are kept.
            if (preboardingSelectBrandFragment != null) {
                //Show the brand view
                findViewById(R.id.selectBrandFragmentId).setVisibility(View.VISIBLE);
                return;
            }

            preboardingSelectBrandFragment = new PreboardingSelectBrandFragment();
            preboardingSelectBrandFragment.setListener(selectBrandFragmentListener);
            // Added without a back-stack entry, so the overlay never shows up in the activity's
            // fragment back stack.
            ft.add(R.id.selectBrandFragmentId, preboardingSelectBrandFragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .disallowAddToBackStack()
                    .commit();

        } else if (preboardingSelectBrandFragment != null) {
            //Hide the fragment
            findViewById(R.id.selectBrandFragmentId).setVisibility(View.GONE);
        }
    }
}
