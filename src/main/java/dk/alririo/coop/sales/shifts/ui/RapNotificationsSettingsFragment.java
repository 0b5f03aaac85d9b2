/*
 * Builds and drives a shift-notification settings list. loadData reads the first stored
 * configuration to decide whether a news row appears, then always adds a 24-hour row and a
 * custom-time row, each tagged with a negative long id in its data field. Toggle and click
 * callbacks branch on that id to write preferences, retitle the custom row through setup, and
 * start a push-token refresh through a lazily created use case. After a successful save, only the
 * custom row is redrawn here and the news row goes to the base class. A nested adapter colours the
 * custom row's title.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.common.ui.settings.notifications.NotificationsSettingsRowBlockViewHolder;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.NotificationSettingsBlock;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.models.RapConfigurationModel;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;
import dk.alririo.coop.sales.shifts.utils.RapTimePicker;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RapNotificationsSettingsFragment extends BaseNotificationSettingsFragment {

    /**
     * Row ids kept in each model's data field. onNotificationsChange casts that data to long, so
     * every row must carry one of these; any id other than the 24H and CUSTOM ones falls into the
     * news branch.
     */
    private static final long ID_SETTING_NOTIF_NEWS = -50L;
    private static final long ID_SETTING_NOTIF_24H = -100L;
    private static final long ID_SETTING_NOTIF_CUSTOM = -200L;

    /**
     * Bound to the main looper; onSaveNotificationsSuccessful posts the custom-row redraw through
     * it.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first save and reused for every later save.
     */
    protected SingleUseCase<Boolean> saveNotificationsTask;

    /**
     * navbarTitleResource is unboxed by putInt, so passing null throws a NullPointerException.
     */
    public static RapNotificationsSettingsFragment newInstance(int featureConfigurationId,
                                                               int titleResource,
                                                               Integer navbarTitleResource) {
        RapNotificationsSettingsFragment fragment = new RapNotificationsSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("featureId", featureConfigurationId);
        bundle.putInt("TITLE_RES_INT_EXTRA", titleResource);
        bundle.putInt("NAVIGATION_BAR_TITLE_RES_INT_EXTRA", navbarTitleResource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {

        List<NotificationsListAdapter.Model> data = new ArrayList<>();

        // try-with-resources closes the Realm once the configuration has been read. The news row
        // is added only when a configuration exists and its news flag is set; otherwise the list
        // starts with the 24-hour row.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

            RapConfigurationModel rapConfiguration = realm.where(RapConfigurationModel.class)
                    .findFirst();

            if (rapConfiguration != null) {
                if (rapConfiguration.getHasRapNews()) {
                    NotificationsListAdapter.Model notificationNewsSettingModel
                            = new NotificationsListAdapter.Model();
                    notificationNewsSettingModel.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
                    notificationNewsSettingModel.setTitle(getResources().getString(R.string.shifts_schedule_settings_notifications_news));
                    notificationNewsSettingModel.setData(ID_SETTING_NOTIF_NEWS);
                    notificationNewsSettingModel.setSubscriptionSwitchModel(null);

                    NotificationsListAdapter.SwitchModel switchModel = new NotificationsListAdapter.SwitchModel();
                    switchModel.setChecked(RapPreferences
                            .getInstance()
                            .getNewsNotificationEnabled());
                    switchModel.setEnabled(true);

                    notificationNewsSettingModel.setNotificationsSwitchModel(switchModel);
                    data.add(notificationNewsSettingModel);
                }
            }
        }

        // The 24-hour row is always present, and its switch mirrors the stored 24-hour preference.
        NotificationsListAdapter.Model notificationSettingRadioButtonModel = new NotificationsListAdapter.Model();
        notificationSettingRadioButtonModel.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        notificationSettingRadioButtonModel.setTitle(getResources().getString(R.string.shifts_schedule_settings_notifications_24));
        notificationSettingRadioButtonModel.setData(ID_SETTING_NOTIF_24H);
        notificationSettingRadioButtonModel.setSubscriptionSwitchModel(null);

        NotificationsListAdapter.SwitchModel switchModel = new NotificationsListAdapter.SwitchModel();
        switchModel.setChecked(RapPreferences.getInstance().getWorkersShiftNotification_24h());
        switchModel.setEnabled(true);

        notificationSettingRadioButtonModel.setNotificationsSwitchModel(switchModel);
        data.add(notificationSettingRadioButtonModel);

        // The custom row starts with the same title string as the 24-hour row, but setup replaces
        // it from the stored minutes. For example, 0 gives the plain custom label and 90 gives the
        // "1 hour and 30 minutes" style description.
        NotificationsListAdapter.Model notificationSetting24hModel = new NotificationsListAdapter.Model();
        notificationSetting24hModel.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        notificationSetting24hModel.setTitle(getResources().getString(R.string.shifts_schedule_settings_notifications_24));
        notificationSetting24hModel.setData(ID_SETTING_NOTIF_CUSTOM);
        notificationSetting24hModel.setSubscriptionSwitchModel(null);

        int minCustomSaved = RapPreferences.getInstance().getTimeForWorkersShiftNotification_Custom();
        setup(getContext(), notificationSetting24hModel, minCustomSaved);

        NotificationsListAdapter.SwitchModel switchModelCust = new NotificationsListAdapter.SwitchModel();

        // A stored value of 0 means the custom reminder is off, so the switch is on exactly when a
        // positive minute count is saved.
        if (minCustomSaved > 0)
            switchModelCust.setChecked(true);
        else
            switchModelCust.setChecked(false);

        switchModelCust.setEnabled(true);

        notificationSetting24hModel.setNotificationsSwitchModel(switchModelCust);
        data.add(notificationSetting24hModel);

        listAdapter.setItems(data);
    }

    @Override
    protected void initAdapter() {
        // Starts with null items because loadData fills the list later through setItems. The
        // fragment is passed as listener so that toggles and clicks come back to the overrides
        // below.
        listAdapter = new RapNotificationsListAdapter(null, this);
    }

    /**
     * Every row built in loadData has a null subscription switch, so there is nothing to handle
     * here.
     */
    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model notificationSettingModel, boolean subscribed) { }

    /**
     * Callers write the preference before calling this. The task itself only refreshes the push
     * token, and each call runs that same use case instance again with a new subscriber carrying
     * the row and flag.
     */
    public void saveNotifications(NotificationsListAdapter.Model notificationSettingModel, boolean enabled) {

        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SingleUseCase<Boolean>() {
                @Override
                protected Boolean executeTask() {
                    return NotificationManagerUtils.performTokenRefresh(StandardApplicationController.getInstance());
                }
            };
        }

        saveNotificationsTask.execute(new BaseNotificationSettingsFragment.SaveNotificationsSubscriber(notificationSettingModel, enabled));
    }

    @Override
    public void onItemClick(NotificationsListAdapter.Model notificationSettingModel, View view) {
        // Only the custom row reacts to a tap, and only while its switch is on. equals compares
        // against a boxed Long, so the data must be a Long to match.
        if (notificationSettingModel.getData() != null
                && notificationSettingModel.getData().equals(ID_SETTING_NOTIF_CUSTOM)) {

            if (notificationSettingModel.getNotificationsSwitchModel().isChecked()) {
                performTimePicker(notificationSettingModel);
            }
        }
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model notificationSettingModel, boolean enabled) {
        // For the custom row the title used here may already be a time description such as "1
        // hour".
        displayModificationMessage((enabled ? getString(R.string.notification_added_message, notificationSettingModel.getTitle())
                : getString(R.string.notification_removed_message, notificationSettingModel.getTitle())));

        long id = (long) notificationSettingModel.getData();

        if (id == RapNotificationsSettingsFragment.ID_SETTING_NOTIF_24H) {
            RapPreferences.getInstance().setWorkersShiftNotification_24h(enabled);
            saveNotifications(notificationSettingModel, enabled);
        } else if (id == RapNotificationsSettingsFragment.ID_SETTING_NOTIF_CUSTOM) {
            // Turning the custom switch on stores a default of 60 minutes, which retitles the row
            // to one hour. Turning it off stores 0, which restores the plain label and leaves the
            // switch unchecked on the next load.
            int customMinutes = enabled ? 60 : 0;

            RapPreferences.getInstance().setTimeForWorkersShiftNotification_Custom(customMinutes);

            setup(getContext(), notificationSettingModel, customMinutes);

            //save after button has toggled
            saveNotifications(notificationSettingModel, enabled);
        } else {
            RapPreferences.getInstance().setNewsNotificationEnabled(enabled);
            saveNotifications(notificationSettingModel, enabled);
        }

    }

    @Override
    protected void onSaveNotificationsSuccessful(NotificationsListAdapter.Model notificationSettingModel, boolean enabled) {
        // The 24-hour row gets no follow-up after saving. The custom row is redrawn on the main
        // thread because its title may have changed. The news row uses the base handling.
        if ((long)notificationSettingModel.getData() != ID_SETTING_NOTIF_24H) {
            if ((long)notificationSettingModel.getData() == ID_SETTING_NOTIF_CUSTOM) {
                handler.post(() -> listAdapter.notifyItemChanged(listAdapter.getItemPosition(notificationSettingModel)));
            } else {
                super.onSaveNotificationsSuccessful(notificationSettingModel, enabled);
            }
        }
    }

    private void performTimePicker(NotificationsListAdapter.Model notificationSettingModel) {

        int customMinutes = RapPreferences.getInstance().getTimeForWorkersShiftNotification_Custom();

        // Splits the stored minutes into picker fields, for example 90 becomes hour 1, minute 30.
        // A tap requires the switch to be on, so this is normally a positive value.
        int hour = customMinutes / 60;
        int minute = customMinutes % 60;

        RapTimePicker rapTimePicker = new RapTimePicker(hour, minute);
        rapTimePicker.setDialogListener(new RapTimePicker.DialogListener() {
            @Override
            public void onSave(int customMinutes) {

                // On confirm, the chosen minutes are persisted, the title is rebuilt, the whole
                // list is redrawn, and then the row is saved as enabled. On cancel, the preference
                // and title stay as they were.
                RapPreferences.getInstance().setTimeForWorkersShiftNotification_Custom(customMinutes);

                setup(getContext(), notificationSettingModel, customMinutes);

                listAdapter.notifyDataSetChanged();

                //save after confirmation clicked
                saveNotifications(notificationSettingModel, true);
            }

            @Override
            public void onCancel() {
            }
        });

        showDialog(rapTimePicker);
    }

    /**
     * Mutates the model's title in place; the adapter must be notified separately for the change
     * to show. With 0 minutes the plain custom label is used, so the builder's disabled string is
     * never reached from here.
     */
    public void setup(Context context, NotificationsListAdapter.Model notificationSettingModel, int minutes) {
        if(minutes == 0) {
            notificationSettingModel.setTitle(context.getResources().getString(R.string.shifts_schedule_settings_notifications_custom));
        } else {
            notificationSettingModel.setTitle(buildStringCustomNotifSettingsDescription(context, minutes));
        }
    }

    public static String buildStringCustomNotifSettingsDescription(Context context, int minutes) {
        if(minutes == 0) {
            return context.getResources().getString(R.string.shifts_schedule_custom_disabled);
        } else {
            String result;
            String minutesLabel = "";
            String and = "";
            String hoursLabel = "";

            // Integer split of the total, for example 135 gives min 15 and hours 2. Neither part
            // gets a label when it is 0, so 60 yields only "1 hour" and 45 yields only minutes.
            int min = minutes % 60;
            int hours = minutes / 60; //since both are ints, you get an int

            if (min > 0) {
                minutesLabel = min + " " + context.getResources().getString(R.string.shifts_minutes_label);
            }

            if (hours == 1) {
                hoursLabel = hours + " " + context.getResources().getString(R.string.shifts_hour_label);
            } else if (hours >= 2) {
                hoursLabel = hours + " " + context.getResources().getString(R.string.shifts_hours_label);
            }

            // The joining word is inserted only when both parts are present, so single-part
            // results carry no stray separator.
            if (!hoursLabel.isEmpty() && !minutesLabel.isEmpty()) {
                and = " " + context.getResources().getString(R.string.shifts_and_label) + " ";
            }

            // The format string always receives all three parts in the order hours, joiner,
            // minutes, with any missing part passed as an empty string.
            result = context.getString(R.string.shifts_schedule_settings_notifications_time_format, hoursLabel, and, minutesLabel);

            return result;
        }
    }

    /**
     * Reuses the base binding unchanged and adds only a title colour for the custom row.
     */
    public class RapNotificationsListAdapter extends NotificationsListAdapter {

        public RapNotificationsListAdapter(List<Model> data, NotificationSettingsBlock.Listener notificationSettingsListener) {
            super(data, notificationSettingsListener);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

            // Only row-block holders are inspected. The model is read back from the bound block,
            // so the check follows whatever row this position was just given.
            if (holder instanceof NotificationsSettingsRowBlockViewHolder) {
                NotificationsSettingsRowBlockViewHolder viewHolder = (NotificationsSettingsRowBlockViewHolder)holder;
                NotificationsListAdapter.Model model = viewHolder.notificationSettingsBlock.getData();

                if (model.getData() != null && model.getData().equals(ID_SETTING_NOTIF_CUSTOM)) {
                    // The title is looked up by the shared titleTextView id inside the block and
                    // recoloured with the theme's call-to-action colour.
                    TextView titleTextView = viewHolder.notificationSettingsBlock.findViewById(R.id.titleTextView);
                    titleTextView.setTextColor(BIColor.colorCallToAction());
                }
            }
        }
    }
}
