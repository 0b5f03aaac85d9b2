package dk.alririo.coop.sales.ui.main;

import android.content.Intent;

import dk.alririo.biappstandard.ui.main.StandardHomeActivity;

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
