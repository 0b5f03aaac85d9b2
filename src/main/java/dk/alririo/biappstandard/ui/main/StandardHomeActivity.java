/*
 * Hosts the app's home screen: a bottom tab bar kept in step with a non-swiping pager, one page
 * per HomeItemModel taken from BIStandardsApplicationHandler. onCreate loads that model array and
 * calls loadActivityBrandTheme, which rebuilds the toolbar, pager adapter, tabs and listeners in
 * that order, so it can run again from onResume when UserPreferences asks for a theme reset.
 * Selecting a tab moves the pager, clears that feature's badge counts in NotificationPreferences
 * and repaints every tab's badge. Badges are also repainted when a watched notification preference
 * changes, and notification intents can move the screen to the tab whose model claims them.
 */
package dk.alririo.biappstandard.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.biappstandard.ui.settings.SettingsActivity;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.BaseTabPagerAdapter;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class StandardHomeActivity extends ViewModelBaseActivity implements TabLayout.OnTabSelectedListener {

    @Inject
    public RealmProvider realmProvider;

    protected ToolbarComponent toolbar;
    protected TabLayout bottomBar;
    protected ViewPagerWithoutSwipe viewPager;
    protected HomePagerAdapter homePagerAdapter;
    /**
     * Backs both the pager adapter and the tabs, so tab index i and page i always describe
     * adapterData[i].
     */
    protected HomeItemModel[] adapterData;
    /**
     * Held weakly so this activity never keeps a removed fragment alive; only read and replaced
     * inside tabPagerListener.
     */
    protected WeakReference<BaseFragment> activeTabFragment = null;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_layout);

        this.toolbar = findViewById(R.id.toolbar);
        this.viewPager = findViewById(R.id.viewPager);
        this.bottomBar = findViewById(R.id.bottom_bar);

        initAdapterData();
        loadActivityBrandTheme(0);
    }

    protected void initAdapterData(){
        adapterData = BIStandardsApplicationHandler.getInstance().getHomeItemModels();
    }

    /**
     * Must run after initAdapterData, because the adapter and tabs are built from adapterData. The
     * tab is selected only if it is not already selected; a selected tab would not fire
     * onTabSelected again.
     */
    protected void loadActivityBrandTheme(int position) {
        initViews();
        bindViewPagerAdapter();
        bindViewPagerTabs();
        initListeners();
        TabLayout.Tab positionTab = bottomBar.getTabAt(position);
        if (positionTab != null && !positionTab.isSelected())
            positionTab.select();
        // Set as well as the tab selection, so the page matches even when the tab was already
        // selected and no callback ran.
        viewPager.setCurrentItem(position);
    }

    protected void initViews() {
        setupToolbar();
    }

    protected void setupToolbar() {
        toolbar.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        toolbar.setLogoType(ToolbarComponent.LogoType.IMAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so badges refresh only while the screen is
        // in the foreground.
        NotificationPreferences.getInstance().getPreferences()
                .registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        PlatformUtils.hideKeyboard(this);
        if (UserPreferences.getInstance().getResetBrandTheme()) {
            // Rebuilds at the current page, so a theme reset does not jump the user back to the
            // first tab; the flag is cleared afterwards so the rebuild happens once per request.
            loadActivityBrandTheme(viewPager.getCurrentItem());
            UserPreferences.getInstance().setResetBrandTheme(false);
        }

        for (int i = 0; i < adapterData.length; ++i) {
            HomeItemModel homeItemModel = adapterData[i];
            if (bottomBar.getSelectedTabPosition() != i) { // We don't want to update the Tab that is selected
                // Each job runs on the io scheduler and its Boolean result is ignored; only its
                // subscription is kept in disposables.
                List<Maybe<Boolean>> checkForNewDataJobs = homeItemModel.checkForNewData();
                for (Maybe<Boolean> job : checkForNewDataJobs) {
                    disposables.add(job.subscribeOn(Schedulers.io()).subscribe());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NotificationPreferences.getInstance().getPreferences()
                .unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bottomBar.removeOnTabSelectedListener(this);
    }

    protected void initListeners() {
        toolbar.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                Intent myIntent = new Intent(getApplicationContext(), SettingsActivity.class);
                startActivityWithAnimation(myIntent, BaseActivity.AnimationType.SLIDE_LEFT_TO_RIGHT);
            }

            @Override
            public void firstRightButtonAction() {
                Fragment fragment = homePagerAdapter.getLocalCurrentPrimaryItem();
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).performAction(38);
                }
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        bottomBar.addOnTabSelectedListener(this);
    }

    protected void bindViewPagerAdapter() {
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), adapterData);
        homePagerAdapter.setListener(tabPagerListener);
        viewPager.setAdapter(homePagerAdapter);
        // A limit of 6 keeps up to six pages on each side of the current one alive, so switching
        // among a small number of tabs does not recreate them.
        viewPager.setOffscreenPageLimit(6);
        // With exactly one feature the tab bar is hidden, since there is nothing to switch to; a
        // null array also leaves it visible.
        if (adapterData != null && adapterData.length == 1) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }

    }

    protected void bindViewPagerTabs() {
        // Clears old tabs first so a rebuild from onResume does not append a second set.
        bottomBar.removeAllTabs();
        for (final HomeItemModel data : adapterData) {
            TabLayout.Tab tab = bottomBar.newTab();
            BottomBarItem bottomBarItem = new BottomBarItem(this);
            bottomBarItem.setImage(data.getIcon());
            bottomBarItem.setImageSelected(data.getIconSelected());
            bottomBarItem.setTitle(data.getTitle());
            // Every item starts unselected; onTabSelected marks the active one.
            bottomBarItem.setSelected(false);
            tab.setCustomView(bottomBarItem);
            bottomBar.addTab(tab);
        }

        CommonStandardApplicationHandler standardApplicationHandler = CommonStandardApplicationHandler.getInstance();
        bottomBar.setSelectedTabIndicatorColor(standardApplicationHandler.getBottomBarIndicatorColor());
    }

    @Override
    public void acceptOperation(int operation) {
        // Codes 0 and 1 are forwarded to uiHandler as messages with the same what value, and 123
        // re-runs notification handling on the activity's current intent; any other code goes to
        // the parent class.
        switch (operation) {
            case 0:
                uiHandler.sendMessage(Message.obtain(null, 0, 0, 0));
                break;
            case 1:
                uiHandler.sendMessage(Message.obtain(null, 1,
                        R.string.generalPleaseWaitMessage, R.string.generalPleaseWaitMessage));
                break;
            case 123:
                notificationHandling(getIntent());
                break;
            default:
                super.acceptOperation(operation);
                break;
        }
    }

    @Override
    public void acceptOperation(int operation, int progressValue) {
        switch (operation) {
            case 5:
                // Progress is updated only while the activity is in the foreground; in the
                // background the value is dropped.
                if (!isInBackground())
                    setProgress(progressValue);
                break;
            default:
                super.acceptOperation(operation, progressValue);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the app to the background instead of finishing the activity.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.isVisible();
            }
        }
        moveTaskToBack(true);
    }

    protected void moveToTab(int tabIndex) {
        // An index past the last tab is ignored, e.g. with 3 tabs a request for index 3 returns
        // without changing anything.
        if (tabIndex >= bottomBar.getTabCount()) {
            return;
        }
        TabLayout.Tab selectedTab = bottomBar.getTabAt(tabIndex);
        if (selectedTab != null)
            selectedTab.select();
        viewPager.setCurrentItem(tabIndex);
    }

    protected void notificationHandling(Intent intent) {
        // The first model that claims the intent wins, and the loop stops there; if none does, the
        // current tab stays.
        for (int i = 0; i < adapterData.length; ++i) {
            if (adapterData[i].notificationHandlingShouldMoveToTab(intent)) {
                moveToTab(i);
                break;
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // this is called for the first tab otherwise we never have something visible!
        onTabSelected(bottomBar.getTabAt(0));
        // Runs after the first tab is shown, so a notification intent can still override it with
        // another tab.
        notificationHandling(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notificationHandling(intent);
    }

    protected int lastActiveScreenPosition = -1;

    /**
     * Resets the badge count to 0 for the item's own feature id and for each of its extra feature
     * ids, then repaints all tabs.
     */
    protected void handleBadgesUI(int activeItemPosition, boolean keepActiveItem) {
        HomeItemModel featureItem = adapterData[activeItemPosition];
        NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" +
                featureItem.getFeatureId(), 0);
        if (featureItem.getExtraFeatureIds() != null)
            for (long fId : featureItem.getExtraFeatureIds())
                NotificationPreferences.getInstance().setBadgeForKey("FEATURE_BADGE_" +
                        fId, 0);

        lastActiveScreenPosition = activeItemPosition;
        updateBadges();
    }

    protected void updateBadges() {
        for (int i = 0, n = bottomBar.getTabCount(); i < n; ++i) {
            HomeItemModel featureItem = adapterData[i];
            // A tab whose feature id is in the blocked list is skipped, so its badge keeps
            // whatever state it had.
            List<Long> blockedFeatures = BIStandardsApplicationHandler.getInstance()
                    .getFeaturesWithBlockedBadges();
            if (blockedFeatures != null &&
                    blockedFeatures.contains(featureItem.getFeatureId()))
                continue;

            // A tab shows a badge if any of its ids has a count above 0; e.g. feature 7 with extra
            // ids [9], where FEATURE_BADGE_7 is 0 and FEATURE_BADGE_9 is 2, still gets a badge.
            boolean showBadge =
                    (NotificationPreferences.getInstance().getBadgeForKey("FEATURE_BADGE_" +
                            featureItem.getFeatureId()) > 0);
            if (!showBadge && featureItem.getExtraFeatureIds() != null)
                for (long fId : featureItem.getExtraFeatureIds()) {
                    if (NotificationPreferences.getInstance().getBadgeForKey(
                            "FEATURE_BADGE_" + fId) > 0) {
                        showBadge = true;
                        break;
                    }
                }

            if (!showBadge) {
                TabLayout.Tab selectedTab = bottomBar.getTabAt(i);
                if (selectedTab != null) {
                    BottomBarItem bottomBarItem = (BottomBarItem) selectedTab.getCustomView();
                    bottomBarItem.showBadge(false);
                }
                continue;
            }

            TabLayout.Tab selectedTab = bottomBar.getTabAt(i);
            if (selectedTab != null) {
                BottomBarItem bottomBarItem = (BottomBarItem) selectedTab.getCustomView();
                bottomBarItem.showBadge(true);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Also called directly from onPostCreate for tab 0, so the pager, badges and selected look
        // are set even before any user tap.
        viewPager.setCurrentItem(tab.getPosition());
        handleBadgesUI(tab.getPosition(), true);
        BottomBarItem bottomBarItem = (BottomBarItem) tab.getCustomView();
        bottomBarItem.setSelected(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        BottomBarItem bottomBarItem = (BottomBarItem) tab.getCustomView();
        bottomBarItem.setSelected(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab scrolls its page back to the top.
        Fragment fragment = homePagerAdapter.getLocalCurrentPrimaryItem();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).scrollToTop();
        }
    }

    private final BaseTabPagerAdapter.Listener tabPagerListener = new BaseTabPagerAdapter.Listener() {

        @Override
        public void onLocalCurrentPrimaryItemChanged(Fragment fragment) {
            if (fragment instanceof BaseFragment) {
                // Posted to uiHandler so the active-tab swap runs later on the UI thread, after
                // the adapter's own callback returns; the previous fragment is marked inactive
                // before the new one is marked active.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activeTabFragment != null && activeTabFragment.get() != null) {
                            activeTabFragment.get().setActiveTab(false);
                        }
                        ((BaseFragment) fragment).setActiveTab(true);
                        activeTabFragment = new WeakReference<>(((BaseFragment) fragment));
                    }
                });
            }
        }
    };

    protected SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        public void onSharedPreferenceChanged(SharedPreferences prefs,
                                              String key) {
            // Any key that contains either substring triggers a full repaint of all tabs' badges;
            // other preference changes are ignored.
            if (key.contains("NOTIFICATION_BADGE_KEY") ||
                    key.contains("LAST_FEATURE_ITEM_FETCHED_")) {
                updateBadges();
            }
        }
    };

}
