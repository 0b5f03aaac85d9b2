package dk.alririo.coop.sales.ui.main;

import android.content.Intent;

import dk.alririo.biappstandard.ui.main.StandardHomeActivity;
import dk.alririo.bionboarding.ui.dashboard.OnboardingActivity;
import dk.alririo.coop.sales.R;

/**
 * The signed-in home: the tabs of CoopStandardApplicationHandler.getHomeItemModels(), with the
 * menu as the last tab. It is also the activity notifications open, so it routes the notification
 * actions that no tab claims to the screen that shows them.
 */
public class HomeActivity extends StandardHomeActivity {

    @Override
    protected void notificationHandling(Intent intent) {
        super.notificationHandling(intent);

        Object action = intent.getExtras() == null ? null : intent.getExtras().get("notificationAction");
        String screenType = null;
        if ("SHOW_ALARMS_LIST".equals(action)) {
            screenType = "GO_TO_ALARMS";
        } else if ("newRapListAction".equals(action)) {
            screenType = "GO_TO_RAP";
        } else if ("SHOW_SUCCESS_FACTORS_LIST".equals(action)) {
            screenType = "GO_TO_SUCCESS_FACTORS";
        }
        if ("SHOW_ONBOARDING_LIST".equals(action)) {
            // The onboarding list is no tab here: it opens over the home, for the feature the notification
            // names or else the app's onboarding feature (the menu's).
            intent.removeExtra("notificationAction");
            Intent onboarding = new Intent(this, OnboardingActivity.class);
            onboarding.putExtra("featureId", (long) intent.getIntExtra("ONBOARDING_LIST_FEATURE_ID_KEY",
                    getResources().getInteger(R.integer.onboarding_feature_id)));
            startActivityWithAnimation(onboarding, AnimationType.NONE);
            return;
        }
        if (screenType == null) {
            return;
        }
        // Handled once: the action is removed so a later call with the same intent opens nothing.
        intent.removeExtra("notificationAction");

        Intent screenIntent = new Intent(this, CoopSettingsMainScreenActivity.class);
        screenIntent.putExtra("SCREEN_TYPE_KEY", screenType);
        screenIntent.putExtra("featureId", intent.getLongExtra("featureId", 0));
        startActivityWithAnimation(screenIntent, AnimationType.NONE);
    }
}
