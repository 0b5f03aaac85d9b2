/*
 * Settings activity that turns integer operation codes into screen changes. Each known code builds
 * its fragment and switches to it under a tag, and any other code falls through to the base
 * SettingsActivity. The one-argument form handles plain navigation and the logout confirmation.
 * The Bundle form opens detail screens, chosen by which key the bundle holds. Back navigation also
 * checks a brand-reset flag set by BrandSelectionSettingsFragment and restarts HomeActivity when
 * the flag is set.
 */
package dk.alririo.coop.sales.ui.settings;

import android.content.Intent;
import android.os.Bundle;

import dk.alririo.biappstandard.ui.settings.SettingsActivity;
import dk.alririo.bionboarding.ui.settings.OnboardingNotificationsSettingsFragment;
import dk.alririo.bitermsandconditions.view.fragments.ReviewTermsAndConditionsFragment;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.faq.details.EmergencyDetailsFragment;
import dk.alririo.coop.sales.ui.localPhonebook.details.LocalPhonebookDetailsFragment;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.phonebook.details.PhonebookDetailsFragment;
import dk.alririo.coop.sales.ui.phonebook.list.PhonebookListFragment;
import dk.alririo.coop.sales.ui.settings.monthlyUsers.MonthlyUsersFragment;

public class CoopSettingsActivity extends SettingsActivity {


    /**
     * Codes for screens opened without arguments; a code matched in this class never reaches the
     * base activity, so a value shared with a base code would hide the base behaviour.
     */
    public static final int GO_TO_PHONEBOOK = 1001;
    public static final int GO_TO_MONTHLY_USERS = 1002;
    public static final int GO_TO_TERMS = 1003;
    public static final int GO_TO_SETTINGS = 1004;
    public static final int GO_TO_FAQ_CATEGORIES = 1005;
    public static final int GO_TO_EMERGENCY_NUMBERS = 1010;
    public static final int GO_TO_SERVICE_PORTAL = 1011;
    public static final int GO_TO_LOCAL_PHONEBOOK = 1101;

    /**
     * Codes for the notification, preboarding and onboarding screens; each one builds its own
     * fragment in acceptOperation.
     */
    public static final int GO_TO_GRUPPER_NOTIFICATIONS = 2005;
    public static final int GO_TO_NEWS_NOTIFICATIONS = 2006;
    public static final int GO_TO_ALARMS_NOTIFICATIONS = 2009;
    public static final int GO_TO_FAVORITE_BRAND_NOTIFICATIONS = 2011;
    public static final int GO_TO_SUCCESS_FACTORS_NOTIFICATIONS = 2012;
    public static final int GO_TO_RAP_NEWS_NOTIFICATIONS = 2013;
    public static final int GO_TO_PREBOARDING = 2014;
    public static final int GO_TO_USER_MENTION__NOTIFICATIONS = 2015;
    public static final int GO_TO_ONBOARDING = 2016;

    /**
     * Bundle key and codes for the contact detail screens; both codes run the same branch, which
     * picks the screen by bundle key.
     */
    public static final String PHONEBOOK_DETAILS_KEY = "PHONEBOOK_DETAILS_KEY";
    public static final int GO_TO_PHONEBOOK_DETAILS = 2008;
    public static final int GO_TO_LOCAL_PHONEBOOK_DETAILS = 2108;

    /**
     * Bundle keys for the FAQ detail screen; only the question key is checked before the screen
     * opens.
     */
    public static final String FAQ_DETAILS_SERVER_ID_KEY = "FAQ_DETAILS_SERVER_ID_KEY";
    public static final String FAQ_DETAILS_QUESTION_KEY = "FAQ_DETAILS_QUESTION_KEY";
    public static final String FAQ_DETAILS_ANSWER_KEY = "FAQ_DETAILS_ANSWER_KEY";
    public static final String FAQ_DETAILS_CATEGORY_NAME_KEY = "FAQ_DETAILS_CATEGORY_NAME_KEY";
    public static final String IS_FAQ_TYPE_KEY = "IS_FAQ_TYPE_KEY";
    public static final int GO_TO_FAQ_DETAILS = 2007;

    @Override
    public void onBackPressed() {
        // The home screen is restarted only after the user has left the brand picker. Backing out
        // of BrandSelectionSettingsFragment itself takes the normal back path. The next back, from
        // whatever screen is current then, clears the flag and starts HomeActivity with
        // offlineMode carried over.
        if(UserPreferences.getInstance().getResetBrandTheme() && !(getCurrentFragment() instanceof BrandSelectionSettingsFragment)) {
            UserPreferences.getInstance().setResetBrandTheme(false);
            Intent i = new Intent(this.getBaseContext(), HomeActivity.class);
            i.putExtra("offlineMode", offlineMode);
            // NEW_TASK together with CLEAR_TASK drops this activity and the existing back stack,
            // so HomeActivity starts as the only activity in a fresh task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void acceptOperation(int operation) {
        switch (operation) {
            case GO_TO_PHONEBOOK:
                switchToFragment(PhonebookListFragment.newInstance(), "GO_TO_PHONEBOOK", true, true);
                break;
            case GO_TO_MONTHLY_USERS:
                switchToFragment(MonthlyUsersFragment.newInstance(), "GO_TO_MONTHLY_USERS", true, true);
                break;
            case GO_TO_TERMS:
                switchToFragment(ReviewTermsAndConditionsFragment.newInstance(), "GO_TO_TERMS", true, true);
                break;
            case GO_TO_GRUPPER_NOTIFICATIONS:
                // The feed id comes from an integer resource and the title from a string resource;
                // the other feed-based notification cases follow this pattern with their own feed
                // and label.
                switchToFragment(NotificationsSettingsFragment.newInstance(getResources().getInteger(R.integer.feed_groups_id), R.string.settings_groups_label), "GO_TO_GRUPPER_NOTIFICATIONS", true, true);
                break;
            case GO_TO_LOGOUT:
                // Log off, after confirmation
                ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.settings_list_logout_confirm_alert_title), getString(R.string.settings_list_logout_confirm_alert_message), getString(R.string.btn_title_yes), getString(R.string.btn_title_no));
                // Not cancelable, so the dialog closes only through one of its two buttons.
                dialog.setCancelable(false);
                dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                    @Override
                    public void onPositive() {
                        // The logoff is tracked with the manual reason before logout runs.
                        ApplicationController.getInstance().trackAnalyticsLogoff(
                                getResources().getString(R.string.countly_settings_log_in_log_off_reason_value_manual)
                        );
                        ApplicationController.getInstance().logout();
                    }

                    // Choosing no just dismisses the dialog; nothing else changes.
                    @Override
                    public void onNegative() {

                    }
                });

                showDialog(dialog);
                break;
            case GO_TO_ALARMS_NOTIFICATIONS:
                switchToFragment(NotificationsSettingsFragment.newInstance(getResources().getInteger(R.integer.feed_recall_news_id), R.string.settings_alarms_label), "GO_TO_ALARMS_NOTIFICATIONS", true, true);
                break;
            case GO_TO_NEWS_NOTIFICATIONS:
                switchToFragment(NotificationsSettingsFragment.newInstance(getResources().getInteger(R.integer.feed_news_id), R.string.settings_news_label), "GO_TO_NEWS_NOTIFICATIONS", true, true);
                break;
            case GO_TO_FAVORITE_BRAND_NOTIFICATIONS:
                // The tag here is GO_TO_BRAND_SELECTION, not the constant's name, so any lookup by
                // tag must use that string.
                switchToFragment(BrandSelectionSettingsFragment.newInstance(), "GO_TO_BRAND_SELECTION", true, true);
                break;
            case GO_TO_SUCCESS_FACTORS_NOTIFICATIONS:
                switchToFragment(SuccessFactorsNotificationsSettingsFragment.newInstance(getResources().getInteger(R.integer.feed_success_factors_id), R.string.settings_success_factors_label), "GO_TO_SUCCESS_FACTORS_NOTIFICATIONS", true, true);
                break;
            case GO_TO_RAP_NEWS_NOTIFICATIONS:
                switchToFragment(NotificationsSettingsFragmentRAP.newInstance(getResources().getInteger(R.integer.feed_rap_news_id), R.string.settings_rap_news_label), "GO_TO_RAP_NEWS_NOTIFICATIONS", true, true);
                break;
            case GO_TO_PREBOARDING:
                switchToFragment(new SettingsPreboardingFragment(), "GO_TO_PREBOARDING", true, true);
                break;
            case GO_TO_ONBOARDING:
                switchToFragment(new OnboardingNotificationsSettingsFragment(), "GO_TO_ONBOARDING", true, true);
                break;

            case GO_TO_USER_MENTION__NOTIFICATIONS:
                switchToFragment(CoopUserMentionNotificationsSettingsFragment.newInstance(), "GO_TO_USER_MENTION_NOTIFICATIONS", true, true);
                break;
            // Any code without a case here goes to SettingsActivity unchanged.
            default:
                super.acceptOperation(operation);
                break;
        }
    }

    @Override
    public void acceptOperation(int operation, Bundle args) {
        switch (operation) {
            case GO_TO_PHONEBOOK_DETAILS:
            case GO_TO_LOCAL_PHONEBOOK_DETAILS:
                // Open whichever details screen the bundle carries data for, then let the base activity handle it too
                if (args.get(PHONEBOOK_DETAILS_KEY) != null) {
                    switchToFragment(PhonebookDetailsFragment.newInstance(args), "GO_TO_PHONEBOOK_DETAILS", true, true);
                }
                // The two keys are checked independently, so a bundle holding both pushes the
                // remote details and then the local details. The screen depends on the keys, not
                // on which code was sent: for example, GO_TO_PHONEBOOK_DETAILS with only
                // LOCAL_CONTACT_DATA_KEY opens LocalPhonebookDetailsFragment.
                if (args.get("LOCAL_CONTACT_DATA_KEY") != null) {
                    switchToFragment(LocalPhonebookDetailsFragment.newInstance(args), "GO_TO_LOCAL_PHONEBOOK_DETAILS", true, true);
                }
                super.acceptOperation(operation, args);
                break;

            case GO_TO_FAQ_DETAILS:
                // Opens the emergency details screen only when a question is present; unlike the
                // contact branch, this one is not forwarded to the base activity, so a bundle
                // without a question does nothing.
                if (args.get(FAQ_DETAILS_QUESTION_KEY) != null) {
                    switchToFragment(EmergencyDetailsFragment.newInstance(args), "GO_TO_FAQ_DETAILS", true, true);
                }
                break;

            default:
                super.acceptOperation(operation, args);
                break;
        }
    }
}
