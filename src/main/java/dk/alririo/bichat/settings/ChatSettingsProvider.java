/*
 * Builds the two chat entries for a settings screen: one row that opens a separate chat
 * notification settings fragment, and one inline toggle bound to the notifications flag of the
 * ChatSettings record for a feature. The toggle reads that flag from Realm once, when the item is
 * built. On change it writes the new value back in an asynchronous Realm transaction and records
 * an analytics action. Both methods take a featureId, which selects the ChatSettings row and is
 * handed on to the fragment.
 */
package dk.alririo.bichat.settings;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatSettings;
import dk.alririo.bichat.ui.settings.ChatNotificationSettingsFragment;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.views.BaseActivity;

import io.realm.Realm;

public class ChatSettingsProvider {
    public static SettingsItemModel getSettingsItemNewScreen(int featureId) {
        return new SettingsItemModel(R.string.burgerMenuChatSettings, R.drawable.ic_chat_main, null) {
            @Override
            public void onItemClick(BaseActivity baseActivity, View v) {
                // Passes the same featureId and title resource to the new fragment, tagged
                // "GO_TO_CHAT_NOTIFICATIONS" and shown with a right-to-left slide.
                baseActivity.switchToFragment(ChatNotificationSettingsFragment.newInstance(featureId, R.string.burgerMenuChatSettings),
                        "GO_TO_CHAT_NOTIFICATIONS", true,
                        BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        };
    }

    public static SettingsItemModel getSettingsItemInline(int featureId) {
        final StandardApplicationController controller = StandardApplicationController.getInstance();
        boolean enabled;
        // try-with-resources closes this Realm instance as soon as the flag has been read, so the
        // toggle keeps a plain boolean and not a live Realm object.
        try (Realm realm = controller.getRealm()) {
            // Precondition: a ChatSettings row with this featureId must exist. findFirst returns
            // null when none matches, and the call on it would then throw.
            enabled = realm.where(ChatSettings.class).equalTo("featureId", featureId).findFirst().isNotificationsEnabled();
        }
        return new SettingsToggleItemModel(
                R.string.notificationsScreenChatNotificationSettingsLabel,
                R.drawable.ic_chat_main,
                enabled,
                controller.getString(R.string.notificationsScreenChatNotificationSettingsTitle),
                controller.getString(R.string.notificationsScreenChatNotificationSettingsDescription)) {
            @Override
            public void onChecked(CompoundButton compoundButton, boolean enabled) {
                Context context = compoundButton.getContext();
                try (Realm realm = controller.getRealm()) {
                    // The row is looked up again inside the transaction through its own Realm
                    // instance (realm1), because the write runs in the background and not on this
                    // thread.
                    realm.executeTransactionAsync(realm1 -> {
                        ChatSettings settings = realm1.where(ChatSettings.class).equalTo("featureId", featureId).findFirst();
                        settings.setNotificationsEnabled(enabled);
                    });
                    // Tracking runs straight after the write is scheduled, not after it completes.
                    // The label is the item's own name string, resolved through the button's
                    // context.
                    if (enabled)
                        ChatUtils.trackAnalyticsActionArticleWrite("On_Notification", context.getString(getName()), 0);
                    else
                        ChatUtils.trackAnalyticsActionArticleWrite("Off_Notification", context.getString(getName()), 0);
                }

                // The base handler runs only after the change has been persisted and tracked.
                super.onChecked(compoundButton, enabled);
            }
        };
    }
}
