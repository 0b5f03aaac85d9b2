/*
 * Shows one notification setting for SuccessFactors in the shared notification settings screen and
 * applies changes to it. loadData builds a single double-switch item whose notification switch
 * shows the value in SuccessFactorsPreferences. When that switch is flipped, onNotificationsChange
 * stores the new value in the preferences, shows a message, calls the analytics hook and hands the
 * change to SaveSuccessFactorsNotificationsTask. Subscription changes do nothing.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.preferences.SuccessFactorsPreferences;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SuccessFactorsNotificationSettingsFragment extends BaseNotificationSettingsFragment {

    protected SaveSuccessFactorsNotificationsTask saveNotificationsTask;

    /**
     * featureId is stored as an int here. tabInfo goes in as an int under the navigation bar title
     * key.
     */
    public static SuccessFactorsNotificationSettingsFragment newInstance(int featureId, int titleResId, Integer tabInfo) {
        SuccessFactorsNotificationSettingsFragment fragment = new SuccessFactorsNotificationSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("featureId", featureId);
        args.putInt("TITLE_RES_INT_EXTRA", titleResId);
        args.putInt("NAVIGATION_BAR_TITLE_RES_INT_EXTRA", tabInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The title view set up by the base class is hidden on this screen.
        titleTextView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected void loadData() {
        List<NotificationsListAdapter.Model> list = new ArrayList<>();
        NotificationsListAdapter.Model model = new NotificationsListAdapter.Model();
        fillNotificationModel(model);
        list.add(model);
        listAdapter.setItems(list);
    }

    private void fillNotificationModel(NotificationsListAdapter.Model model) {
        // The title and the data hold the same label. The subscription switch model is null, so
        // this item supplies only a notifications switch model.
        model.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        String label = getString(R.string.successfactors_label);
        model.setTitle(label);
        model.setData(label);
        boolean subscribed = SuccessFactorsPreferences.getInstance().getNotificationsEnabled();
        model.setSubscriptionSwitchModel(null);

        NotificationsListAdapter.SwitchModel switchModel = new NotificationsListAdapter.SwitchModel();
        switchModel.setChecked(subscribed);
        switchModel.setEnabled(true);
        model.setNotificationsSwitchModel(switchModel);
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model item, boolean enabled) {
        // The Realm is opened for the update and closed by try-with-resources after the save task
        // has been started.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            updateNotificationSettings(realm, listAdapter.getItemPosition(item), enabled);
            saveNotifications(item, enabled);
        }
    }

    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model item, boolean enabled) {
        //no subscriptions possible
    }

    public void saveNotifications(NotificationsListAdapter.Model item, boolean enabled) {
        // The task is created on the first change and reused afterwards, so every toggle goes
        // through one task object.
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SaveSuccessFactorsNotificationsTask();
        }
        // Each change is wrapped in a new SaveNotificationsSubscriber that carries the item and
        // its new state.
        saveNotificationsTask.execute(new SaveNotificationsSubscriber(item, enabled));
    }

    protected void updateNotificationSettings(Realm realm, int position, boolean value) {
        // The local preference is updated before the save task is started, so the switch value
        // read by loadData already matches the user's choice.
        SuccessFactorsPreferences.getInstance().setNotificationsEnabled(value);
        // The message is chosen by the new value, added or removed, and both versions are
        // formatted with the SuccessFactors label.
        displayModificationMessage(value ? getString(R.string.settingsSuccessFactorsNotificationAdded, getString(R.string.successfactors_label)) :
                getString(R.string.settingsSuccessFactorsNotificationRemoved, getString(R.string.successfactors_label)));
        trackAnalyticsActionSettingNotification(value, getString(R.string.successfactors_label));
    }

    /**
     * Empty here. It is called on every change with the new value and the label, and subclasses
     * can override it because it is protected.
     */
    protected void trackAnalyticsActionSettingNotification(Boolean value, String title) {

    }
}
