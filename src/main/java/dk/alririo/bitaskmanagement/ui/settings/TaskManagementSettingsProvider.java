/*
 * Creates the settings list entry that opens the task management notification settings screen for
 * a feature, using either the default task management title and icon or ones the caller supplies.
 */
package dk.alririo.bitaskmanagement.ui.settings;

import android.view.View;

import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.views.BaseActivity;

public class TaskManagementSettingsProvider {

    public static SettingsItemModel getSettingsItemNewScreen(final int featureId, final Integer navigationBarTitle){
        final int titleRes = R.string.burgerMenuTaskManagement;
        final int iconRes = R.drawable.ic_tab_taskmanagement;
        // Delegates with the default task management title and icon.
        return TaskManagementSettingsProvider.getSettingsItemNewScreen(featureId, titleRes, iconRes,navigationBarTitle);
    }

    public static SettingsItemModel getSettingsItemNewScreen(final int featureId, final int titleRes, final int iconRes, final Integer navigationBarTitle) {
        // The anonymous item captures featureId, titleRes and navigationBarTitle, so every click
        // builds a new fragment with the same arguments.
        SettingsItemModel item = new SettingsItemModel(titleRes, iconRes,null) {

            @Override
            public void onItemClick(BaseActivity activity, View view) {
                // The item's title resource is also passed on as the fragment's title argument,
                // and the fragment slides in from right to left.
                activity.switchToFragment(TaskManagementNotificationSettingsFragment.newInstance(featureId,titleRes,navigationBarTitle),"GO_TO_TASK_MANAGEMENT_NOTIFICATIONS", true, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
            }
        };
        return item;
    }
}
