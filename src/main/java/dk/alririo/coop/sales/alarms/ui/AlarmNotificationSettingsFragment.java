/*
 * Lists every alarm category stored in Realm as a row with a notifications switch, sorted by
 * index, and writes a switch change back to that category's settings. loadData reads the
 * categories and builds the adapter models through fillNotificationModel, which stores each
 * category id as the model's data. When a switch changes, onNotificationsChange finds the category
 * by that id and updates its settings inside a Realm transaction. It then shows a message, calls
 * the analytics hook and runs SaveAlarmCategoryNotificationsTask.
 */
package dk.alririo.coop.sales.alarms.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.coop.sales.alarms.R;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategoryModel;
import dk.alririo.coop.sales.alarms.data.models.AlarmCategorySettings;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows All alarm categories list and user can enable or disable receiving notifications for each alarms
 */
public class AlarmNotificationSettingsFragment extends BaseNotificationSettingsFragment {

    /**
     * Created lazily on the first switch change and reused for every later change.
     */
    protected SaveAlarmCategoryNotificationsTask saveNotificationsTask;

    public AlarmNotificationSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * @param fragmentIdExtra Feature id
     * @param titleResIntExtra Feature view title res int extra
     * @param resBarTitleResIntExtra Feature Navigation bar title res
     */
    public static AlarmNotificationSettingsFragment newInstance(int fragmentIdExtra, int titleResIntExtra, Integer resBarTitleResIntExtra) {
        // The three ids are stored under string keys. resBarTitleResIntExtra is unboxed by putInt,
        // so passing null throws a NullPointerException.
        AlarmNotificationSettingsFragment fragment = new AlarmNotificationSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("featureId", fragmentIdExtra);
        args.putInt("TITLE_RES_INT_EXTRA", titleResIntExtra);
        // Set the navigation bar Title Res
        args.putInt("NAVIGATION_BAR_TITLE_RES_INT_EXTRA", resBarTitleResIntExtra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {
        // try-with-resources closes the Realm when loading ends. The rows are copied into new
        // adapter models before the Realm closes.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Sorted ascending on the index field, so that field sets the row order. With no
            // categories, the adapter receives an empty list.
            RealmResults<AlarmCategoryModel> results = realm.where(AlarmCategoryModel.class).sort("index").findAll();

            List<NotificationsListAdapter.Model> listData = new ArrayList<>();
            for (AlarmCategoryModel result : results) {
                NotificationsListAdapter.Model model = new NotificationsListAdapter.Model();
                // Each category must carry settings, because fillNotificationModel reads them
                // without a null check.
                AlarmCategorySettings settings = result.getAlarmSettings();
                // Set all Notification model related data
                fillNotificationModel(model, result, settings);
                listData.add(model);
            }
            // Set List data
            listAdapter.setItems(listData);
        }
    }

    private void fillNotificationModel(NotificationsListAdapter.Model model, AlarmCategoryModel result, AlarmCategorySettings settings) {
        // Rows use the double-switch type, but the subscription switch model is left null, so only
        // the notifications switch is supplied.
        model.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        model.setTitle(result.getName());
        // Set category model ID
        model.setData(result.getId());
        // No subscribe switch control
        boolean isNotificationsEnabled = settings.isNotificationsEnabled();
        model.setSubscriptionSwitchModel(null);
        // Create switcher model
        NotificationsListAdapter.SwitchModel switchModel = new NotificationsListAdapter.SwitchModel();
        // The switch shows the stored enabled flag and can only be toggled when the category
        // allows notifications to be disabled. For example, a category whose
        // isNotificationsCanBeDisabled is false shows a locked switch.
        switchModel.setChecked(isNotificationsEnabled);
        switchModel.setEnabled(result.isNotificationsCanBeDisabled());
        model.setNotificationsSwitchModel(switchModel);
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model model, boolean switchOn) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // The cast requires the model data to be a Long, as set from the category id in
            // fillNotificationModel.
            long id = (long) model.getData();
            // get model for Realm to modify its property
            AlarmCategoryModel alarmCategoryModel = realm.where(AlarmCategoryModel.class).equalTo("id", id).findFirst();
            int position = listAdapter.getItemPosition(model);
            // The setting is stored first, so the task started afterwards runs after the new flag
            // is saved.
            updateNotificationSettings(realm, alarmCategoryModel, position, switchOn);
            saveNotifications(model, switchOn);
        }
    }

    public void saveNotifications(NotificationsListAdapter.Model model, boolean switchOn) {
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SaveAlarmCategoryNotificationsTask();
        }
        // Every change runs the same task instance with a new subscriber that carries the row
        // model and the new switch state.
        saveNotificationsTask.execute(new SaveNotificationsSubscriber(model, switchOn));
    }

    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model model, boolean switchOn) {
        // Here we dont used this event because we dont have subscription option on UI
    }

    protected void updateNotificationSettings(Realm realm, AlarmCategoryModel alarmCategoryModel, int position, boolean switchOn) {
        // Realm objects can only be changed inside a write transaction, so the setter runs in
        // executeTransaction. The message is then chosen by reading the flag back from the stored
        // object.
        realm.executeTransaction(realm1 -> alarmCategoryModel.getAlarmSettings().setNotificationsEnabled(switchOn));
        // Show modification message
        String msg = alarmCategoryModel.getAlarmSettings().isNotificationsEnabled() ?
                getString(R.string.settingsAlertsNotificationAdded, alarmCategoryModel.getName()) :
                getString(R.string.settingsAlertsNotificationRemoved, alarmCategoryModel.getName());
        displayModificationMessage(msg);
        // The analytics call receives the stored flag and the category name after the message is
        // shown.
        trackAnalyticsActionSettingNotification(alarmCategoryModel.getAlarmSettings().isNotificationsEnabled(),
                alarmCategoryModel.getName());
    }

    /**
     * Empty hook that is called after each change; subclasses can override it to record the new
     * state.
     */
    protected void trackAnalyticsActionSettingNotification(Boolean notificationsOn, String categoryName) {

    }
}
