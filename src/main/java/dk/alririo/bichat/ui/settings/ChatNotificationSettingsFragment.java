/*
 * Shows one switch row per stored ChatSettings record and keeps each row's notification flag in
 * step with the local Realm database and the backend. loadData reads every ChatSettings row and
 * builds list models through fillNotificationModel. When a switch changes, onNotificationsChange
 * writes the new flag to Realm, then saveNotifications runs a backend call through a SingleUseCase
 * that is created once and reused. An analytics event follows. Subscription switches are never
 * built, and their callback does nothing.
 */
package dk.alririo.bichat.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatSettings;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ChatNotificationSettingsFragment extends BaseNotificationSettingsFragment {

    /**
     * Created by the first saveNotifications call and reused for every later save from this
     * fragment instance.
     */
    private SingleUseCase<Boolean> saveNotificationsTask;

    /**
     * Builds the fragment with the feature id and title string resource id stored as arguments.
     */
    public static ChatNotificationSettingsFragment newInstance(int featureId, int titleResId) {
        ChatNotificationSettingsFragment chatNotificationSettingsFragment = new ChatNotificationSettingsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("featureId", featureId);
        bundle.putInt("TITLE_RES_INT_EXTRA", titleResId);
        chatNotificationSettingsFragment.setArguments(bundle);
        return chatNotificationSettingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view must be built first; only after that is the title view hidden, so the list
        // shows without that header.
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        titleTextView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    protected void loadData() {
        //load data from realm. Search for all ChatSettings and add to the list
        try (final Realm realm = BaseApplicationController.getInstance().getRealm()) {

            final List<NotificationsListAdapter.Model> chatsListEntryModels = new ArrayList<>();
            // Each ChatSettings row gives one list row; an empty table gives an empty list, which
            // still replaces the adapter's items.
            final RealmResults<ChatSettings> all = realm.where(ChatSettings.class).findAll();
            for (ChatSettings settings : all) {
                final NotificationsListAdapter.Model model = new NotificationsListAdapter.Model();
                fillNotificationModel(model, settings);
                chatsListEntryModels.add(model);
            }
            listAdapter.setItems(chatsListEntryModels);
        }
    }

    /**
     * Every row gets the double-switch layout and the fragment-wide title. It also gets the
     * record's feature id as its data, which onNotificationsChange later uses to find the record.
     */
    private void fillNotificationModel(NotificationsListAdapter.Model notification, ChatSettings settings) {
        notification.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        // A null or zero titleResId gives an empty title rather than a resource lookup, e.g.
        // titleResId 0 sets "".
        notification.setTitle((titleResId != null && titleResId != 0) ? getString(titleResId) : "");
        notification.setData(settings.getFeatureId());
        boolean isNotificationsEnabled = settings.isNotificationsEnabled();
        // subscriptions are not supported for now
        notification.setSubscriptionSwitchModel(null);
        final NotificationsListAdapter.SwitchModel notificationsSwitchModel = new NotificationsListAdapter.SwitchModel();
        notificationsSwitchModel.setChecked(isNotificationsEnabled);
        // The switch is always enabled; its checked state mirrors the stored flag.
        notificationsSwitchModel.setEnabled(true);
        notification.setNotificationsSwitchModel(notificationsSwitchModel);
    }

    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model notification, boolean selected) {
        //ignored as subscribing to content is not supported for now.
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model notification, boolean selected) {
        //persist change in realm
        try (final Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Reads back the feature id placed in the row data by fillNotificationModel; the cast
            // needs that data to be a Long.
            final long featureId = (Long) notification.getData();
            final ChatSettings settings = realm.where(ChatSettings.class).equalTo("featureId", Long.valueOf(featureId)).findFirst();
            int position = listAdapter.getItemPosition(notification);
            // The Realm write must run here, before the try block closes the Realm that manages
            // settings.
            updateNotificationSetting(realm, settings, position, selected);

            //persist changes in backend
            saveNotifications(notification, selected);

            // send analytics about changing notification settings
            if(selected) {
                // The row title goes in as the event's article id, with feature id 0; the action
                // is "On_Notification" when switched on and "Off_Notification" when switched off.
                ChatUtils.trackAnalyticsActionArticleWrite("On_Notification", notification.getTitle(), 0L);
            } else {
                ChatUtils.trackAnalyticsActionArticleWrite("Off_Notification", notification.getTitle(), 0L);
            }
        }
    }

    protected void updateNotificationSetting(Realm realm, ChatSettings settings, int position, boolean isSelected) {
        // Only the stored notifications flag changes, inside a Realm write transaction.
        realm.executeTransaction(transactionRealm -> settings.setNotificationsEnabled(isSelected));
    }

    /**
     * Runs the shared task and hands the result to the base SaveNotificationsSubscriber together
     * with the row and its new state.
     */
    public void saveNotifications(final NotificationsListAdapter.Model model, boolean isSelected) {
        //Create an instance of the task if not already present
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SingleUseCase<Boolean>() {
                @Override
                protected Boolean executeTask() {
                    // The task asks the application handler to report the changed notification
                    // settings, passing this fragment's context; the Boolean it returns is the
                    // task result.
                    return CommonStandardApplicationHandler.getInstance()
                            .onChangedNotificationsSettings(ChatNotificationSettingsFragment.this.getContext());
                }
            };
        }
        // Execute with observable and subscriber
        saveNotificationsTask.execute(new BaseNotificationSettingsFragment.SaveNotificationsSubscriber(model, isSelected));
    }

    @Override
    protected String getScreenName() {
        // Screen name comes from a string resource.
        return getString(R.string.tpa_chat_settings_screen);
    }
}
