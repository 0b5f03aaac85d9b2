/*
 * Static factories for the settings entry that controls user-mention notifications. The default
 * entry is the inline toggle variant, whose checked state is read from TaggingPreferences when the
 * model is built and written back on each change. The other variant instead opens a separate
 * settings fragment when tapped.
 */
package dk.alririo.biappstandard.settings;

import android.view.View;
import android.widget.CompoundButton;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.ui.settings.UserMentionNotificationSettingsFragment;
import dk.alririo.common.views.BaseActivity;

public class StandardSettingsProvider {

    public static SettingsItemModel getUserMentionSettingsItem() {
        // Callers of this method get the inline toggle; the separate-screen variant is only
        // returned by getUserMentionSettingsItemNewScreen.
        return getUserMentionSettingsItemInline();
    }

    public static SettingsItemModel getUserMentionSettingsItemNewScreen() {
        return new SettingsItemModel(R.string.burgerMenuUserMentionSettings, R.drawable.user_placeholder, null) {
            @Override
            public void onItemClick(BaseActivity activity, View view) {
                UserMentionNotificationSettingsFragment userMentionNotificationSettingsFragment = UserMentionNotificationSettingsFragment.newInstance(0, R.string.burgerMenuUserMentionSettings);
                String tag = "GO_TO_USER_MENTION_NOTIFICATIONS";
                // The fragment is swapped in under a fixed tag with a right-to-left slide, and its
                // title comes from the same string resource as the item label.
                activity.switchToFragment(userMentionNotificationSettingsFragment, tag, true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        };
    }

    public static SettingsItemModel getUserMentionSettingsItemInline() {
        StandardApplicationController controller = StandardApplicationController.getInstance();
        // The checked state is a snapshot taken when the model is built, so a later change to
        // TaggingPreferences made elsewhere only shows once the model is rebuilt.
        return new SettingsToggleItemModel(R.string.notificationsScreenUserMentionNotificationSettingsLabel, R.drawable.user_placeholder,
                TaggingPreferences.getInstance().getNotificationsEnabled(), controller.getString(R.string.notificationsScreenUserMentionNotificationSettingsTitle),
                controller.getString(R.string.notificationsScreenUserMentionNotificationSettingsDescription)) {
            @Override
            public void onChecked(CompoundButton buttonView, boolean isChecked) {
                // The preference is saved before the parent handler runs, so anything the parent
                // triggers already sees the new value.
                TaggingPreferences.getInstance().setNotificationsEnabled(isChecked);
                super.onChecked(buttonView, isChecked);
            }
        };
    }
}
