/*
 * Builds a settings list that mixes news categories and sources stored in Realm with two
 * shift-notification rows kept in RapPreferences, and handles clicks on it. bindViews fetches the
 * Realm and passes the list from getSources to a NotificationsListAdapter, with this fragment as
 * its click handler. Clicks are dispatched by clicked view id and item type to handlers that
 * either toggle a source's news settings inside a Realm transaction or write a preference, then
 * refresh the row and call saveSettings. getSources and every handler read the realm field, so
 * bindViews has to run before any of them.
 */
package dk.alririo.coop.sales.ui.settings;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TimePicker;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;
import dk.alririo.coop.sales.ui.settings.adapter.NotificationsListAdapter;
import dk.alririo.coop.sales.ui.settings.model.NotificationSettingModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class NotificationsSettingsFragmentRAP extends BaseNotificationsSettingsFragment implements SimpleListItemClick {

    /**
     * Holds the flat list built by getSources; positions passed to onItemClick index into it.
     */
    NotificationsListAdapter listAdapter;

    /**
     * The two ids tell the shift-notification rows apart in onItemClick and
     * handleNotifModelSwitchClick.
     */
    private static final int ID_SETTING_NOTIF_24H = 1;
    private static final int ID_SETTING_NOTIF_CUSTOM = 2;

    private Realm realm;

    public NotificationsSettingsFragmentRAP() {
    }

    /**
     * Stores the feature id and the title resource under the two keys shown, and retains the
     * instance across configuration changes.
     */
    public static NotificationsSettingsFragmentRAP newInstance(int param1, int pageTitle) {
        NotificationsSettingsFragmentRAP fragment = new NotificationsSettingsFragmentRAP();
        Bundle args = new Bundle();
        args.putInt("featureId", param1);
        args.putInt("TITLE_RES_INT_EXTRA", pageTitle);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    void bindViews() {
        // The realm field is read by getSources below and by every click handler.
        realm = ApplicationController.getInstance().getRealm();

        List<Object> itemList = getSources();
        listAdapter = new NotificationsListAdapter(itemList, this);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Returns a flat list of mixed types. For each category of this featureId, sorted by index,
     * that has sources, it adds an upper-cased copy of the category followed by its sources; this
     * block appears only when at least one BINewsSource carries the RAP news feature id. A header
     * and two shift rows always follow. Example: category A with sources a1 and a2 and category B
     * with none give [A, a1, a2, header, 24h row, custom row].
     */
    List<Object> getSources() {
        List<Object> itemList = new ArrayList<>();

        if (realm.where(BINewsSource.class).equalTo("featureId", getResources().getInteger(R.integer.feed_rap_news_id)).count() > 0) {
            for (NewsCategoryModel model : realm.where(NewsCategoryModel.class).equalTo("featureId", featureId).sort("index").findAll()) {
                if (model.getSourceModels().size() > 0) {

                    // The upper-cased name goes on a detached copy, so the stored category is left
                    // unchanged; a managed Realm object can't be modified outside a transaction.
                    NewsCategoryModel copyModel = realm.copyFromRealm(model);
                    copyModel.setName(copyModel.getName().toUpperCase());
                    itemList.add(copyModel);
                    // The sources are taken from the managed model, not from the copy.
                    itemList.addAll(model.getSourceModels());
                }
            }
        }

        // Notifications for workers
        NewsCategoryModel notificationCategoryModel = new NewsCategoryModel();
        notificationCategoryModel.setName(getResources().getString(R.string.schedule_settings_shift_notifications));
        // The header is built only in memory and never written to Realm. Like every
        // NewsCategoryModel, it is ignored by onItemClick.
        notificationCategoryModel.setFeatureId(featureId);

        itemList.add(notificationCategoryModel);

        NotificationSettingModel notificationSettingModel = new NotificationSettingModel();
        notificationSettingModel.id = ID_SETTING_NOTIF_24H;
        notificationSettingModel.name = getResources().getString(R.string.schedule_settings_shift_notifications_24);
        notificationSettingModel.category = notificationCategoryModel;

        // This row uses timeBefore only as an on/off flag: 1 when the 24-hour notification is on,
        // 0 when it is off.
        notificationSettingModel.timeBefore = RapPreferences.getInstance().getWorkersShiftNotification_24h() ? 1 : 0;

        itemList.add(notificationSettingModel);

        NotificationSettingModel notificationSettingModelCustom = new NotificationSettingModel();
        notificationSettingModelCustom.id = ID_SETTING_NOTIF_CUSTOM;
        // The custom row keeps minutes before the shift. The switch handler writes 0 for off and
        // 60 for on, and the time picker can write other values.
        int timeCustom = RapPreferences.getInstance().getTimeForWorkersShiftNotification_Custom();
        notificationSettingModelCustom.setup(getContext(), notificationSettingModelCustom, timeCustom);
        notificationSettingModelCustom.timeBefore = timeCustom;
        notificationSettingModelCustom.category = notificationCategoryModel;

        itemList.add(notificationSettingModelCustom);

        return itemList;
    }

    @Override
    public void onItemClick(int position, View view) {
        final Object item = listAdapter.getItem(position);

        // Null items and category headers take no action.
        if (item == null || item instanceof NewsCategoryModel) {
            // do nothing
        } else {
            // Dispatch goes by the id of the clicked child view, so one row can react differently
            // to its image, its switch or the row itself.
            switch (view.getId()) {
                case R.id.subscribeImage:
                    if (item instanceof NewsSourceModel)
                        handleSubscribeImgClick(position, (NewsSourceModel) item);
                    break;
                case R.id.notificationsSwitch:
                    if (item instanceof NotificationSettingModel) { // Notifications for shifts
                        NotificationSettingModel model = (NotificationSettingModel) item;
                        handleNotifModelSwitchClick((Switch) view, position, model);
                    } else if (item instanceof NewsSourceModel) {
                        handleNewsModelSwitchClick(position, (NewsSourceModel) item);
                    }
                    break;
                // A click elsewhere on a row opens the time picker only for the custom shift row.
                // The 24-hour row and news sources ignore such clicks.
                default:
                    if (item instanceof NotificationSettingModel) {
                        NotificationSettingModel model = (NotificationSettingModel) item;
                        if (model.id == ID_SETTING_NOTIF_CUSTOM) {
                           performTimePicker(model, position);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemLongClick(int position, View view) {
        // Nothing for now
    }

    /**
     * Finds the stored source whose serverId matches the model id and flips its subscription; if
     * no source is found, nothing happens. Unsubscribing also turns notifications off. Tracking
     * and saving run after the transaction, so they see the new state.
     */
    private void handleSubscribeImgClick(int position, NewsSourceModel model) {
        final BINewsSource item = realm.where(BINewsSource.class).equalTo("serverId", model.getId()).findFirst();
        if (item == null) return;

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                boolean isFollowing = item.getNewsSettings().isSourceEnabled();
                item.getNewsSettings().setSourceEnabled(!isFollowing);
                if (!item.getNewsSettings().isSourceEnabled())
                    item.getNewsSettings().setNotificationsEnabled(false);
                listAdapter.notifyItemChanged(position);
            }
        });

        trackAnalyticsActionSettingSubscription(item.getNewsSettings().isSourceEnabled(), model.getCategory().getName(), item.getName());
        saveSettings();
    }

    /**
     * Notifications can be toggled only for a source that exists and is subscribed. For any other
     * source the click changes nothing and nothing is tracked or saved.
     */
    private void handleNewsModelSwitchClick(int position, NewsSourceModel model) {
        final BINewsSource item = realm.where(BINewsSource.class).equalTo("serverId", model.getId()).findFirst();

        if (item != null && item.getNewsSettings().isSourceEnabled()) {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    item.getNewsSettings().setNotificationsEnabled(!item.getNewsSettings().isNotificationsEnabled());
                    listAdapter.notifyItemChanged(position);
                }
            });

            // The value is read after the transaction commits, so the new notification state is
            // tracked.
            trackAnalyticsActionSettingNotification(item.getNewsSettings().isNotificationsEnabled(), model.getCategory().getName(), item.getName());
            saveSettings();
        }
    }

    /**
     * Uses the switch's checked state after the click. For the custom row, on stores 60 minutes
     * and off stores 0. For the 24-hour row, a boolean goes to the preference and is mirrored in
     * timeBefore as 1 or 0. Example: switching the custom row on gives a preference of 60 and a
     * timeBefore of 60.
     */
    private void handleNotifModelSwitchClick(Switch view, int position, NotificationSettingModel model) {
        int notificationsEnabled = view.isChecked() ? 1 : 0;

        if (model.id == ID_SETTING_NOTIF_CUSTOM) {
            int newTimeBefore = notificationsEnabled != 0 ? 60 : 0;
            RapPreferences.getInstance().setTimeForWorkersShiftNotification_Custom(newTimeBefore);
            model.setup(getContext(), model, newTimeBefore);
            model.timeBefore = newTimeBefore;
        } else if (model.id == ID_SETTING_NOTIF_24H) {
            RapPreferences.getInstance().setWorkersShiftNotification_24h(notificationsEnabled != 0);
            model.timeBefore = notificationsEnabled;
        }
        // The model is passed as the payload, so the adapter can update just that row.
        listAdapter.notifyItemChanged(position, model);
        saveSettings();
    }

    /**
     * Reads the picked hour and minute as a length of time before the shift, not as a clock time.
     * The dialog always opens at 1:00 in 24-hour mode, whatever value is stored.
     */
    private void performTimePicker(NotificationSettingModel notificationSettingModel, int position) {
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minutesPast12hOclock) {
                // Example: hour 2 and minute 15 give 135 minutes, which is stored, applied to the
                // model and saved.
                int totalMinutesBefore = hourOfDay * 60 + minutesPast12hOclock;

                RapPreferences.getInstance().setTimeForWorkersShiftNotification_Custom(totalMinutesBefore);
                notificationSettingModel.setup(getContext(), notificationSettingModel, totalMinutesBefore);
                notificationSettingModel.timeBefore = totalMinutesBefore;
                listAdapter.notifyItemChanged(position, notificationSettingModel);

                saveSettings();
            }
        };

        boolean is24HView = true; // or false for AM/PM
        RapTimePicker timePickerDialog = new RapTimePicker(getContext(), timeSetListener, 1, 0, is24HView);
        timePickerDialog.show();
    }

}
