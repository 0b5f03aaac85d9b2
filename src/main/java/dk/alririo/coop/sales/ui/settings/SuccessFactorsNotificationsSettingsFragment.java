/*
 * Shows a fixed three-row notification settings list for the success-factors feed: a category
 * header, the onboarding notification toggle and the news-source row. bindViews takes the Realm
 * instance, builds the rows with getSources and gives them to a NotificationsListAdapter that
 * reports clicks back here. onItemClick routes each tap by clicked view id and row type to one of
 * three handlers. Each handler ends with saveSettings. The two Realm-backed handlers only change
 * something when a stored BINewsSource matches the feed id.
 */
package dk.alririo.coop.sales.ui.settings;

import android.os.Bundle;
import android.view.View;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.settings.adapter.NotificationsListAdapter;
import dk.alririo.coop.sales.ui.settings.model.NotificationSettingModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SuccessFactorsNotificationsSettingsFragment extends BaseNotificationsSettingsFragment implements SimpleListItemClick {

    /**
     * Marks the onboarding toggle row so that handleNotifModelSwitchClick can tell it apart from
     * other setting rows.
     */
    private static final int ID_SETTING_NOTIF_ONBOARDING = 1;

    protected NotificationsListAdapter listAdapter;

    /**
     * Stores the feature id and title resource in the arguments. setRetainInstance(true) keeps the
     * same instance across configuration changes.
     */
    public static SuccessFactorsNotificationsSettingsFragment newInstance(int featureId, int resId){
        SuccessFactorsNotificationsSettingsFragment settingsFragment =
                new SuccessFactorsNotificationsSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("featureId", featureId);
        args.putInt("TITLE_RES_INT_EXTRA", resId);
        settingsFragment.setArguments(args);
        settingsFragment.setRetainInstance(true);
        return settingsFragment;
    }

    @Override
    void bindViews(){
        // realm is assigned here and is used later by the click handlers, so they depend on
        // bindViews having run first.
        realm = ApplicationController.getInstance().getRealm();
        List<Object> listItems = getSources();
        listAdapter = new NotificationsListAdapter(listItems,this);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * List order sets adapter positions and view types: position 0 is the category header, which
     * gets the label layout, position 1 the onboarding toggle and position 2 the source row.
     */
    List<Object> getSources() {
        List<Object> listNews = new ArrayList<>();

        NewsCategoryModel newsCategoryModel = new NewsCategoryModel();
        newsCategoryModel.setName(getActivity().getResources().getString(R.string.success_factors_settings_name));
        newsCategoryModel.setFeatureId(
                getActivity().getResources().getInteger(R.integer.feed_success_factors_id));

        NewsSourceModel newsSourceModel = new NewsSourceModel();
        newsSourceModel.setDisplayName(getResources().getString(R.string.success_factors_source_name));
        newsSourceModel.setCategory(newsCategoryModel);

        NotificationSettingModel notificationSettingModel = new NotificationSettingModel();
        notificationSettingModel.id = ID_SETTING_NOTIF_ONBOARDING;
        notificationSettingModel.name = getResources().getString(R.string.settings_onboarding_notification_label);
        notificationSettingModel.category = newsCategoryModel;
        // timeBefore is used here as an on/off flag: 1 when onboarding notifications are enabled,
        // 0 when they are not.
        notificationSettingModel.timeBefore = OnboardingPreferences.getInstance().getNotificationsEnabled() ? 1 : 0;

        listNews.add(newsCategoryModel);
        listNews.add(notificationSettingModel);
        listNews.add(newsSourceModel);

        return listNews;
    }

    @Override
    public void onItemClick(final int position, View view) {
        final Object item = listAdapter.getItem(position);
        // Header rows and null items are ignored, so tapping the category label does nothing.
        if (item == null || item instanceof NewsCategoryModel) {
            return;
        }

        // The same row can hold several clickable views, so dispatch is by the clicked view's id
        // and then by the row's type.
        switch (view.getId()) {

            case R.id.subscribeImage:
                if (item instanceof NewsSourceModel) {
                    handleSubscribeImgClick(position, (NewsSourceModel) item);
                }
                break;
            case R.id.notificationsSwitch:
                if (item instanceof NotificationSettingModel) {
                    handleNotifModelSwitchClick(position, (NotificationSettingModel) item);
                } else if (item instanceof NewsSourceModel) {
                    handleNewsModelSwitchClick(position,(NewsSourceModel)item);
                }
                break;
        }
    }

    @Override
    public void onItemLongClick(int position, View view) {

    }

    /**
     * Looks up the first stored BINewsSource for the success-factors feed and returns without
     * saving if there is none. Otherwise it flips the subscription inside a Realm transaction.
     * Example: enabled=true, notifications=true becomes enabled=false, notifications=false.
     */
    private void handleSubscribeImgClick(final int position, final NewsSourceModel newsSourceModel){
        int id = getActivity().getResources().getInteger(R.integer.feed_success_factors_id);
        final BINewsSource item = realm.where(BINewsSource.class).equalTo("featureId", id).findFirst();
        if (item == null) {
            return;
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                boolean sourceSubscribed = item.getNewsSettings().isSourceEnabled();
                item.getNewsSettings().setSourceEnabled(!sourceSubscribed);
                // if no longer subscribed, unsubscribe from notifications as well
                if (!item.getNewsSettings().isSourceEnabled()) {
                    item.getNewsSettings().setNotificationsEnabled(false);
                }
                listAdapter.notifyItemChanged(position);
            }
        });


        // This is read after the transaction commits, so analytics receives the new subscription
        // state.
        trackAnalyticsActionSettingSubscription(item.getNewsSettings().isSourceEnabled(),
                newsSourceModel.getCategory().getName(), item.getName());
        saveSettings();
    }

    /**
     * The switch only acts while the source is subscribed; on an unsubscribed source the click
     * changes nothing and saves nothing.
     */
    private void handleNewsModelSwitchClick(final int position, NewsSourceModel newsSourceModel) {

        int id = getActivity().getResources().getInteger(R.integer.feed_success_factors_id);
        final BINewsSource item = realm.where(BINewsSource.class).equalTo("featureId", id).findFirst();

        if (item != null && item.getNewsSettings().isSourceEnabled()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final RealmResults<BINewsSource> sourceList = realm.where(BINewsSource.class)
                            .equalTo("featureId", featureId)
                            .findAll();

                    // The new value is the negation of the looked-up item's flag, and it is
                    // written to every source matching featureId so they all end in the same
                    // state.
                    final boolean notificationsEnabled = !item.getNewsSettings().isNotificationsEnabled();
                    for (BINewsSource source : sourceList) {
                        source.getNewsSettings().setNotificationsEnabled(notificationsEnabled);
                    }
                    listAdapter.notifyItemChanged(position);
                }
            });
            trackAnalyticsActionSettingNotification(item.getNewsSettings().isNotificationsEnabled(),
                    newsSourceModel.getCategory().getName(), item.getName());
            saveSettings();
        }
    }

    /**
     * Only the onboarding id flips the preference. Any other id just refreshes the row and saves.
     */
    private void handleNotifModelSwitchClick(int position, NotificationSettingModel notificationSettingModel) {
        if (notificationSettingModel.id == ID_SETTING_NOTIF_ONBOARDING) {
            OnboardingPreferences.getInstance().switchNotificationsEnabled();
            notificationSettingModel.timeBefore = OnboardingPreferences.getInstance().getNotificationsEnabled() ? 1 : 0;
        }
        // Passing the model as a payload requests a partial rebind of this row, not a full redraw.
        listAdapter.notifyItemChanged(position, notificationSettingModel);
        saveSettings();
    }



}
