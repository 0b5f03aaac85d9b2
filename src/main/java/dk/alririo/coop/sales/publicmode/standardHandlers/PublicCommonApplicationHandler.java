/*
 * Supplies the public-mode answers to the shared application handler: which activities serve
 * notifications and settings, the deep link base, and that chat and image downloads are turned
 * off. Its one piece of logic switches the app from public to private mode when the PRIVATE_LOGIN
 * action arrives, and every other action goes to the base handler.
 */
package dk.alririo.coop.sales.publicmode.standardHandlers;

import android.content.Context;
import android.content.Intent;

import dk.alririo.biappstandard.ui.startup.NotificationHandlerActivity;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.biopenidlogin.views.activities.GetOpenIdConfigurationActivity;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;

public class PublicCommonApplicationHandler extends CommonStandardApplicationHandler {

    public PublicCommonApplicationHandler() {
        // Sets the inherited flag that marks this handler as the public instance.
        isPublicInstance = true;
    }

    @Override
    public Class<?> getDefaultNotificationActivity() {
        return HomeActivity.class;
    }

    @Override
    public Class<?> getSettingsActivity() {
        return CoopSettingsMainScreenActivity.class;
    }

    @Override
    public Class<? extends BaseActivity> getNotificationHandlerActivity() {
        return NotificationHandlerActivity.class;
    }

    @Override
    public boolean onChangedNotificationsSettings(Context context) {
        return NotificationManagerUtils.performTokenRefresh(context);
    }

    @Override
    public void onStandardAction(BaseActivity baseActivity, String action) {
        // Action names match case-insensitively. The event is tracked first, then public mode is
        // turned off and the Realm configuration is changed before the OpenID configuration screen
        // starts, so that screen opens only after the mode switch.
        if ("PRIVATE_LOGIN".equalsIgnoreCase(action)) {
            String eventName = baseActivity.getResources().getString(R.string.countly_user_login_screen_entry_event);

            ApplicationController applicationController = ApplicationController.getInstance();

            applicationController.getTrackingManager().trackEventWithName(eventName, "", "");

            applicationController.setPublicMode(false);
            applicationController.changeRealmConfiguration();
            baseActivity.startActivity(new Intent(baseActivity, GetOpenIdConfigurationActivity.class));
        } else {
            super.onStandardAction(baseActivity, action);
        }
    }

    @Override
    public boolean showChatButton(BaseActivity activity, BaseFragment fragment) {
        // Public mode shows no chat button, so openChat is left without a body.
        return false;
    }

    @Override
    public void openChat(BaseActivity activity) {

    }

    @Override
    public String getBaseDeepLinkURI() {
        return "myEmpact";
    }

    @Override
    public boolean allowImageDownload() {
        return false;
    }
}
