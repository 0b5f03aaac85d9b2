/*
 * Builds the settings row for reaction notifications: a toggle whose initial state comes from the
 * stored switch and whose changes are written back to it.
 */
package dk.alririo.bireactionstandardutils.settings;

import android.widget.CompoundButton;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.preferences.ReactionPreferences;

public class ReactionSettingsProvider {

  public static SettingsItemModel getSettingsItemInline(){
    StandardApplicationController controller = StandardApplicationController.getInstance();
    // Title and description are resolved to strings through the application controller, while the
    // label and icon are passed as resource ids.
    return new SettingsToggleItemModel(R.string.notificationsScreenReactionsNotificationSettingsLabel,R.drawable.ic_likeoff, ReactionPreferences.getInstance().getNotificationsEnabled(),
            controller.getString(R.string.notificationsScreenReactionsNotificationSettingsTitle),
            controller.getString(R.string.notificationsScreenReactionsNotificationSettingsDescription)){
      @Override
      public void onChecked(CompoundButton buttonView, boolean isChecked) {
        // The preference is saved before the base class handles the toggle, so anything that
        // handling triggers already sees the new value.
        ReactionPreferences.getInstance().setNotificationsEnabled(isChecked);
        super.onChecked(buttonView, isChecked);
      }
    };
  }
}
