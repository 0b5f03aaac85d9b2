/*
 * Builds two settings rows for onboarding notifications. getSettingsItemNewScreen returns a row
 * whose click opens the notification settings fragment for the feature, sliding in from right to
 * left. getSettingsItemInline returns a toggle whose initial state comes from the stored
 * notifications flag. Each change of the toggle writes the flag to OnboardingPreferences and then
 * sends an analytics event named after the new state.
 */
package dk.alririo.bionboarding.settings;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.bionboarding.ui.settings.OnboardingNotificationSettingsFragment;
import dk.alririo.bionboarding.utils.OnboardingUtils;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.views.BaseActivity;

public class OnboardingSettingsProvider {
    // Screen Onboarding
    public static SettingsItemModel getSettingsItemNewScreen(final int featureId) {
        return new SettingsItemModel(R.string.burgerMenuOnboardingSettings, R.drawable.onboarding_source_icon, null) {
            @Override
            public void onItemClick(BaseActivity baseActivity, View view) {
                baseActivity.switchToFragment(OnboardingNotificationSettingsFragment.newInstance(featureId,
                        R.string.burgerMenuOnboardingSettings, R.string.burgerMenuOnboardingSettings), "GO_TO_ONBOARDING_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        };
    }

    public static SettingsItemModel getSettingsItemInline(final int featureId) {
        // Strings are resolved through the application controller, since this static factory
        // receives no context.
        final StandardApplicationController ctx = StandardApplicationController.getInstance();
        // The checked state is read once, when the row is built, so the row does not follow later
        // changes to the flag made elsewhere.
        return new SettingsToggleItemModel(R.string.notificationsScreenOnboardingNotificationSettingsLabel,
                R.drawable.onboarding_source_icon, OnboardingPreferences.getInstance().getNotificationsEnabled(), ctx.getString(R.string.notificationsScreenOnboardingNotificationSettingsTitle), ctx.getString(R.string.notificationsScreenOnboardingNotificationSettingsDescription)) {
            @Override
            public void onChecked(CompoundButton buttonView, boolean isChecked) {
                super.onChecked(buttonView, isChecked);
                // The button's own context is used to resolve the row's label for the analytics
                // call.
                Context context = buttonView.getContext();

                // Change in preferences
                OnboardingPreferences.getInstance().setNotificationsEnabled(isChecked);

                // Track analytics
                if (isChecked) {
                    OnboardingUtils.trackAnalyticsActionArticleWrite("On_Notification", context.getString(this.getName()), null, AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
                } else {
                    OnboardingUtils.trackAnalyticsActionArticleWrite("Off_Notification", context.getString(this.getName()), null, AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
                }

                super.onChecked(buttonView, isChecked);
            }
        };
    }
}
