/*
 * Builds the settings list row for a news feature. Clicking it opens that feature's notification
 * settings screen, sliding in from right to left.
 */
package dk.alririo.binewsstandard.ui.settings;

import android.view.View;

import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.common.views.BaseActivity;

public class NewsSettingsProvider {


    public static SettingsItemModel getSettingsItemNewScreen(final int featureId, final int name, final int iconResId, final Integer navigationBarTitleResId) {

        // Anonymous subclass whose click handler creates the fragment, using the row's name
        // resource as its title. The fragment is switched in under a fixed tag.
        return new SettingsItemModel(name, iconResId, null) {

            @Override
            public void onItemClick(BaseActivity activity, View viewClicked) {
                NewsNotificationSettingsFragment newsNotificationSettingsFragment = NewsNotificationSettingsFragment.newInstance(featureId, name, navigationBarTitleResId);
                activity.switchToFragment(newsNotificationSettingsFragment, "GO_TO_NEWS_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        };
    }


}
