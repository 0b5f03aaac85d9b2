/*
 * Builds the task management notification settings screen for one feature and reacts to its
 * switches. loadData puts a general row first, then three per-type rows (assigned, reminders,
 * updates), reading the global and feature preferences, and hands them to the list adapter. When a
 * switch changes, onNotificationsChange writes the matching preference, starts a background save
 * through the application handler and posts a confirmation message to the main thread. For the
 * general row it also rebuilds the list so the type rows show the new state. The row's data string
 * tells the two kinds of row apart: null means general, otherwise it names the notification type.
 */
package dk.alririo.bitaskmanagement.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaskManagementNotificationSettingsFragment extends BaseNotificationSettingsFragment {
    /**
     * Created lazily on the first save and reused for every later one.
     */
    private SingleUseCase<Boolean> saveNotificationsTask;
    /**
     * Bound to the main looper, so posted confirmation messages run on the UI thread after the
     * current callback returns.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Packs the feature id, title resource and navigation bar title into the fragment arguments;
     * navigationBarTitle is unboxed by putInt, so it must not be null.
     */
    public static TaskManagementNotificationSettingsFragment newInstance(int featureId, int titleResId,
                                                                     Integer navigationBarTitle) {
        TaskManagementNotificationSettingsFragment taskManagementNotificationSettingsFragment = new TaskManagementNotificationSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("featureId", featureId);
        bundle.putInt("TITLE_RES_INT_EXTRA", titleResId);
        bundle.putInt("NAVIGATION_BAR_TITLE_RES_INT_EXTRA", navigationBarTitle);
        taskManagementNotificationSettingsFragment.setArguments(bundle);
        return taskManagementNotificationSettingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The base layout's title view is hidden on this screen.
        titleTextView.setVisibility(View.GONE);
        return root;
    }

    @Override
    protected void loadData() {
        List<NotificationsListAdapter.Model> notificationsListAdapterModelList = new ArrayList<>();
        // General settings
        boolean groupChecked = CommonPreferences.getInstance().getNotificationsEnabled() &&
                TaskManagementPreferences.getInstance().getNotificationsEnabled(featureId);
        // The general row is checked only when both the app-wide and the feature switches are on,
        // e.g. app-wide on and feature off gives unchecked; its switch starts out enabled only
        // when the app-wide setting is on.
        NotificationsListAdapter.Model genericSettingsItem = new NotificationsListAdapter.Model();
        genericSettingsItem.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM_GENERAL);
        genericSettingsItem.setTitle(getString(R.string.taskManagementNotificationSettingsGeneralSwitchTitle));
        genericSettingsItem.setDescription(getString(R.string.taskManagementNotificationSettingsGeneralSwitchDescription));
        // Null data marks this as the general row, which is how onNotificationsChange knows to
        // toggle the whole feature.
        genericSettingsItem.setData(null);
        genericSettingsItem.setSubscriptionSwitchModel(null);
        NotificationsListAdapter.SwitchModel notificationsSwitchModel = new NotificationsListAdapter.SwitchModel();
        notificationsSwitchModel.setChecked(groupChecked);
        notificationsSwitchModel.setEnabled(CommonPreferences.getInstance().getNotificationsEnabled());
        genericSettingsItem.setNotificationsSwitchModel(notificationsSwitchModel);
        notificationsListAdapterModelList.add(genericSettingsItem);

        // Task assigned to me
        boolean anyTypeRowHasSwitch = false;
        // Each type row is filled the same way, and the flag records whether any of them received
        // a notifications switch model.
        NotificationsListAdapter.Model taskAssignedToMe = new NotificationsListAdapter.Model();
        // The type key passed here is stored as the row's data and used again as the preference
        // key when the switch changes.
        fillNotificationModel(taskAssignedToMe, "taskAssigned", getString(R.string.taskManagementNotificationSettingsTaskAssignedToMeSwitchTitle));
        if (taskAssignedToMe.getNotificationsSwitchModel() != null) {
            anyTypeRowHasSwitch = true;
        }
        notificationsListAdapterModelList.add(taskAssignedToMe);

        // Task reminders
        NotificationsListAdapter.Model taskReminders = new NotificationsListAdapter.Model();
        fillNotificationModel(taskReminders, "taskReminders", getString(R.string.taskManagementNotificationSettingsTaskRemindersSwitchTitle));
        if (taskReminders.getNotificationsSwitchModel() != null) {
            anyTypeRowHasSwitch = true;
        }
        notificationsListAdapterModelList.add(taskReminders);

        // Task updates
        NotificationsListAdapter.Model taskUpdates = new NotificationsListAdapter.Model();
        fillNotificationModel(taskUpdates, "taskUpdates", getString(R.string.taskManagementNotificationSettingsTaskUpdatesSwitchTitle));
        if (taskUpdates.getNotificationsSwitchModel() != null) {
            anyTypeRowHasSwitch = true;
        }
        notificationsListAdapterModelList.add(taskUpdates);

        // Replaces the general switch's earlier enabled state with whether any type row carries a
        // switch model.
        notificationsSwitchModel.setEnabled(anyTypeRowHasSwitch);

        // Replacing the adapter items redraws the list; after a general toggle this whole method
        // runs again to refresh every row.
        listAdapter.setItems(notificationsListAdapterModelList);
    }

    /**
     * A null title becomes an empty string. The row is checked only when the app-wide, feature and
     * per-type preferences are all on, e.g. app on, feature on and type off gives unchecked. The
     * switch is enabled by the feature preference alone, so per-type switches are disabled while
     * the feature is off.
     */
    private void fillNotificationModel(NotificationsListAdapter.Model model, String notificationFieldType, String title) {
        model.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        model.setTitle(title != null ? title : "");
        model.setDescription(getString(R.string.empty_message));
        model.setData(notificationFieldType);
        model.setSubscriptionSwitchModel(null);

        boolean generalNotificationEnabled = CommonPreferences.getInstance().getNotificationsEnabled();
        boolean channelNotificationEnabled = TaskManagementPreferences.getInstance().getNotificationsEnabled(featureId);
        boolean notificationFieldIsEnabled = TaskManagementPreferences.getInstance().isNotificationEnabledForNotificationType(featureId, notificationFieldType);

        boolean fullyEnabled = generalNotificationEnabled && channelNotificationEnabled && notificationFieldIsEnabled;

        NotificationsListAdapter.SwitchModel notificationsSwitchModel = new NotificationsListAdapter.SwitchModel();
        notificationsSwitchModel.setChecked(fullyEnabled);
        notificationsSwitchModel.setEnabled(channelNotificationEnabled);
        model.setNotificationsSwitchModel(notificationsSwitchModel);
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model model, boolean isChecked) {
        // The cast expects row data to be either null or a String, which is how loadData and
        // fillNotificationModel set it.
        String notificationFieldType = (String) model.getData();

        // If model data is not set (for a general settings), enable/disable whole feature
        // Otherwise, enable/disable only for corresponding field
        if (notificationFieldType == null) {
            TaskManagementPreferences.getInstance().setNotificationsEnabled(featureId, isChecked);

            // The preference is written before the save task starts, so the save is issued after
            // the new value is stored.
            saveNotifications(model, isChecked);
            // Posting shows the message after this callback has finished; it names the feature
            // through titleResId.
            handler.post(() -> {
                String message = isChecked ?
                        getString(R.string.notification_added_message, getString(titleResId)) :
                        getString(R.string.notification_removed_message, getString(titleResId));
                displayModificationMessage(message);
            });

            // Rebuilding all rows lets the per-type switches pick up the new feature-level checked
            // and enabled states.
            loadData();
        } else {
            // Only this type's preference changes, and no reload happens in this branch.
            TaskManagementPreferences.getInstance().setNotificationEnabledForInterest(featureId, notificationFieldType, isChecked);
            saveNotifications(model, isChecked);
            handler.post(() -> {
                String message = isChecked ?
                        getString(R.string.notification_added_message, model.getTitle()) :
                        getString(R.string.notification_removed_message, model.getTitle());
                displayModificationMessage(message);
            });

            // Analytics are recorded only for per-type rows, labelled with the row title.
            if (isChecked) {
                trackAnalyticsActionArticleWrite("On_Notification", model.getTitle());
            } else {
                trackAnalyticsActionArticleWrite("Off_Notification", model.getTitle());
            }
        }
    }

    @Override
    public void onSubscribeChange(final NotificationsListAdapter.Model model, final boolean isChecked) {
        // Not implemented, as there is no subscription switch for this feature.
    }

    /**
     * One SingleUseCase is reused across calls; each call runs it again with a new subscriber that
     * carries the row and its new checked state.
     */
    public void saveNotifications(NotificationsListAdapter.Model model, boolean isChecked) {
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SingleUseCase<Boolean>() {
                @Override
                protected Boolean executeTask() {
                    // getContext is read when the task runs, not when the use case is created.
                    return CommonStandardApplicationHandler.getInstance().onChangedNotificationsSettings(TaskManagementNotificationSettingsFragment.this.getContext());
                }
            };
        }
        saveNotificationsTask.execute(new SaveNotificationsSubscriber(model, isChecked));
    }

    /**
     * Builds a write event with the given action in its action slot and the row title as the
     * notification type, then hands it to the analytics manager.
     */
    public void trackAnalyticsActionArticleWrite(String action, String notificationType) {
        ArticleWriteEvent articleWriteEvent = new ArticleWriteEvent(
                AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Task Mangement settings",
                AnalyticsEventStructure.AnalyticsEventType.WRITE,
                null,
                notificationType,
                "",
                "",
                null,
                null,
                null,
                null,
                action,
                "",
                false,
                null);
        AnalyticsManager.trackWriteEvent(articleWriteEvent);
    }
}
