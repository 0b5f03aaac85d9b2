/*
 * Reads SCREEN_TYPE_KEY from the intent that started it, maps that key to a new fragment in
 * getScreenFragment, and swaps that fragment in over the base settings screen. HomeActivity starts
 * it this way for notification actions. A missing or unknown key leaves the base screen showing.
 */
package dk.alririo.coop.sales.ui.main;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dk.alririo.biappstandard.ui.settings.NotificationSettingsListFragment;
import dk.alririo.biappstandard.ui.settings.SettingsActivity;
import dk.alririo.biappstandard.ui.settings.SettingsListFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.bitermsandconditions.view.fragments.ReviewTermsAndConditionsFragment;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
import dk.alririo.coop.sales.openjobs.ui.OpenJobsTabFragment;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;

/**
 * Hosts the screens the menu opens. SCREEN_TYPE_KEY names the screen: a submenu of
 * CoopStandardApplicationHandler.getSettingsItemModel (1 settings, 2 phone numbers, 3 learning,
 * 4 company info, 5 local info), the notification settings, or a feature's list.
 */
public class CoopSettingsMainScreenActivity extends SettingsActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Looked up in onPostCreate, once the base activity has built its own content.
        Fragment fragment = getScreenFragment(getIntent().getStringExtra("SCREEN_TYPE_KEY"));
        if (fragment != null) {
            // The base has just added the main menu; running it now makes this a replace.
            getSupportFragmentManager().executePendingTransactions();
            switchToFragment(fragment, null, false, AnimationType.NONE);
        }
    }

    /**
     * Maps a screen key to a fresh fragment. The settings submenus share SettingsListFragment and
     * differ only in title, key and submenu number, while feature screens take their feature id
     * from integer resources, so a feature can be renumbered without a code change.
     */
    private Fragment getScreenFragment(String screenType) {
        // With no key the activity was opened without a target, and the base screen stays.
        if (screenType == null) {
            return null;
        }
        Resources resources = getResources();
        switch (screenType) {
            case "GO_TO_SETTINGS_SUBMENU":
                // Only this submenu passes the extra true argument; the other submenus use the
                // three-argument form.
                return SettingsListFragment.newInstance(getString(R.string.burgerMenuSettings), screenType, 1, true);
            case "GO_TO_PHONE_NUMBERS":
                return SettingsListFragment.newInstance(getString(R.string.burgerMenuPhoneNumbers), screenType, 2);
            case "GO_TO_ACTIVITIES":
                return SettingsListFragment.newInstance(getString(R.string.learning_screen_title), screenType, 3);
            case "GO_TO_COOP_INFO":
                return SettingsListFragment.newInstance(getString(R.string.burgerCoopInfo), screenType, 4);
            case "GO_TO_LOCAL_INFO":
                return SettingsListFragment.newInstance(getString(R.string.burgerLocalInfo), screenType, 5);
            case "GO_TO_NOTIFICATIONS_SUBMENU":
                return NotificationSettingsListFragment.newInstance();
            case "GO_TO_TERMS":
                // The terms screen takes a terms-and-conditions id from resources rather than a
                // feature id.
                return ReviewTermsAndConditionsFragment.newInstance(resources.getInteger(R.integer.termsAndConditionsId));
            case "GO_TO_RAP":
                return RapListFragment.newInstance();
            case "GO_TO_ALARMS":
                return AlarmItemsFragment.newInstance(resources.getInteger(R.integer.alarms_feature_id));
            case "GO_TO_FAQ":
                return FaqCategoriesFragment.newInstance(resources.getInteger(R.integer.faq_feature_id));
            case "GO_TO_OPEN_JOBS":
                return OpenJobsTabFragment.newInstance(resources.getInteger(R.integer.openjobs_feature_id));
            case "GO_TO_ACTIVE_USERS":
                return ActiveUsersListFragment.newInstance(resources.getInteger(R.integer.activeusers_feature_id));
            case "GO_TO_KPI":
                return ArticleCategoryFragment.newInstance(resources.getInteger(R.integer.kpi_feature_id));
            case "GO_TO_SUCCESS_FACTORS":
                // Opened from a notification, which names the feature.
                long featureId = getIntent().getLongExtra("featureId", 0);
                // getLongExtra returns 0 when the extra is absent, so 0 means not set. For
                // example, a notification carrying featureId 42 opens feature 42, while
                // HomeActivity's default of 0 falls back to feed_success_factors_id.
                return SuccessFactorsItemsFragment.newInstance(featureId != 0 ? featureId : resources.getInteger(R.integer.feed_success_factors_id));
            // An unknown key returns null, which onPostCreate treats as nothing to show.
            default:
                return null;
        }
    }
}
