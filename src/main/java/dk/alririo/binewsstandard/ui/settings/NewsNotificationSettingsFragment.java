/*
 * Shows a notification settings screen for one news feature. It has a general notifications
 * switch, followed by one row per news source grouped under category headers, all built from Realm
 * data. loadData rebuilds the whole list through initAdapterData, which calls
 * fillNotificationModel once per source to decide which switches a row gets and whether they are
 * checked or enabled. User toggles arrive in onSubscribeChange and onNotificationsChange. These
 * write Realm or preferences, run the save task, and post snackbar messages and analytics events
 * to the main-thread handler. initData must run before loadData, because the per-feature
 * application handler it sets is read while the rows are built.
 */
package dk.alririo.binewsstandard.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.BNewsStandardPreferences;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.tasks.SaveNotificationsTask;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.common.utils.LocalizationMessageUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsNotificationSettingsFragment extends BaseNotificationSettingsFragment {


    /**
     * Created lazily on the first save, then reused for every later save.
     */
    protected SaveNotificationsTask saveNotificationsTask;
    /**
     * Bound to the main looper, so the UI work posted by toggle handlers (messages, row refreshes,
     * reloads) runs on the main thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Assigned in initData and read by row building and analytics; it is null until initData has
     * run.
     */
    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;

    // ---------------------------------------------------------------------------------------------
    // METHODS - FACTORY
    // ---------------------------------------------------------------------------------------------
    public static NewsNotificationSettingsFragment newInstance(int featureId, int titleResId, Integer navigationBarTitleResId) {

        final NewsNotificationSettingsFragment result = new NewsNotificationSettingsFragment();

        // The bundle carries the feature id, the title resource id and the navigation bar title
        // resource id under fixed keys.
        final Bundle b = new Bundle();
        b.putInt("featureId", featureId);
        b.putInt("TITLE_RES_INT_EXTRA", titleResId);
        b.putInt("NAVIGATION_BAR_TITLE_RES_INT_EXTRA", navigationBarTitleResId);
        result.setArguments(b);

        return result;
    }


    // ---------------------------------------------------------------------------------------------
    // METHODS - LIFECYCLE
    // ---------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result =  super.onCreateView(inflater, container, savedInstanceState);
        // Hides the base layout's title view. titleResId is still used in the general-line toast
        // messages.
        titleTextView.setVisibility(View.GONE);
        return result;
    }


    // ---------------------------------------------------------------------------------------------
    // METHODS - INITIALIZATION
    // ---------------------------------------------------------------------------------------------
    @Override
    protected void initData() {
        super.initData();
        // Gets the per-feature handler that supplies the visibility policies used when building
        // rows.
        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(featureId);
    }


    // ---------------------------------------------------------------------------------------------
    // METHODS - DATA LOADING
    // ---------------------------------------------------------------------------------------------
    @Override
    protected void loadData() {
        // Replaces the adapter's items with a freshly built list. Posted runnables call this again
        // after global notifications are switched on.
        final List<NotificationsListAdapter.Model> items = initAdapterData();
        listAdapter.setItems(items);
    }




    protected List<NotificationsListAdapter.Model> initAdapterData() {
        // When true, category headers are left out and source rows are listed without grouping.
        final boolean subscriptionHideCategory = newsStandardsApplicationHandler.getNewsSubscriptionHideCategory();

        final List<NotificationsListAdapter.Model> items = new ArrayList<>();
        String title = null;
        if (titleResId != null && titleResId != 0) {
            title = getString(titleResId);
        }

        final Boolean globalNotificationsPreference = CommonPreferences.getInstance().getNotificationsEnabled();
        final Boolean featureNotificationsPreference = BNewsStandardPreferences.getInstance().getNotificationsEnabled(featureId);
        // The general switch shows as checked only when both the app-wide setting and this
        // feature's setting are on.
        final boolean mainNotificationsActivated = globalNotificationsPreference && featureNotificationsPreference;

        final NotificationsListAdapter.Model mainNotificationsLine = new NotificationsListAdapter.Model();
        mainNotificationsLine.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM_GENERAL);
        mainNotificationsLine.setTitle(getString(R.string.newsNotificationSettingsGeneralSwitchTitle));
        mainNotificationsLine.setDescription(getString(R.string.newsNotificationSettingsGeneralSwitchDescription));
        // Data 0L marks the general line; source rows carry their source id instead.
        // onNotificationsChange uses this value to tell them apart, so a source whose id is 0
        // would be handled as the general line.
        mainNotificationsLine.setData(0L);
        mainNotificationsLine.setSubscriptionSwitchModel(null);
        final NotificationsListAdapter.SwitchModel mainNotificationsSwitchModel = new NotificationsListAdapter.SwitchModel();
        mainNotificationsSwitchModel.setChecked(mainNotificationsActivated);
        // Enabled for now; the real enabled state is set at the end, once all sources have been
        // scanned.
        mainNotificationsSwitchModel.setEnabled(true);
        mainNotificationsLine.setNotificationsSwitchModel(mainNotificationsSwitchModel);
        items.add(mainNotificationsLine);

        // Collected across all categories. It decides whether the general switch can be used.
        boolean atLeastOneNotificationsCanBeDisabled = false;
        // Try-with-resources closes the Realm after the loop, so all Realm objects are read inside
        // this block.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Only this feature's categories are used, ordered by their index field.
            final RealmResults<NewsCategoryModel> categoryResults = realm.where(NewsCategoryModel.class).equalTo("featureId", featureId).sort("index").findAll();
            for (final NewsCategoryModel categoryModel : categoryResults) {
                boolean atLeastOneNewsFound = false;
                final List<NotificationsListAdapter.Model> categoryItems = new ArrayList<>();
                if (!subscriptionHideCategory) {
                    final NotificationsListAdapter.Model categoryHeader = new NotificationsListAdapter.Model();
                    categoryHeader.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_CATEGORY);

                    // The header defaults to the category name. If there is a translation keyed by
                    // the first source's id, that replaces it; for example, source id 42 gives the
                    // key "newsCategory_42_category". Any exception, such as an empty source list,
                    // keeps the name.
                    String categoryTitle = categoryModel.getName();
                    try {
                        final NewsSourceModel sourceModel = categoryModel.getSourceModels().get(0);
                        final String categoryKey = "newsCategory_" + sourceModel.getId() + "_category";
                        final String localisation = LocalizationMessageUtils.getTranslation(categoryKey);
                        if (localisation != null) {
                            categoryTitle = localisation;
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                    categoryHeader.setTitle(categoryTitle);
                    categoryItems.add(categoryHeader);
                }

                for (final NewsSourceModel sourceModel : categoryModel.getSourceModels()) {
                    // A source is linked to its BINewsSource by serverId. Sources with no match
                    // produce no row.
                    final BINewsSource newsSource = realm.where(BINewsSource.class).equalTo("serverId", sourceModel.getId()).findFirst();
                    if (newsSource != null) {
                        final NotificationsListAdapter.Model notificationModel = new NotificationsListAdapter.Model();
                        fillNotificationModel(notificationModel, sourceModel, newsSource);
                        // A row with neither a subscription switch nor a notifications switch is
                        // dropped.
                        if (notificationModel.getSubscriptionSwitchModel() != null || notificationModel.getNotificationsSwitchModel() != null) {
                            categoryItems.add(notificationModel);
                            atLeastOneNewsFound = true;
                        }
                        if (notificationModel.getNotificationsSwitchModel() != null) {
                            // Counts only sources that both show a notifications switch and allow
                            // notifications to be disabled.
                            if (newsSource.isNotificationsCanBeDisabled()) {
                                atLeastOneNotificationsCanBeDisabled = true;
                            }
                        }
                    }
                }

                // Header and rows are added together only when the category produced at least one
                // row, so empty categories disappear completely.
                if (atLeastOneNewsFound) {
                    items.addAll(categoryItems);
                }
            }
        }
        // The general line already in the list holds this same switch model, so this sets its
        // enabled state after the fact. The switch is disabled when no shown source allows its
        // notifications to be turned off.
        mainNotificationsSwitchModel.setEnabled(atLeastOneNotificationsCanBeDisabled);
        return items;
    }

    /**
     * Fills in data for the given {@link NotificationsListAdapter.Model}
     *
     * @param model                   The model to fill data into
     * @param sourceModel             The {@link NewsSourceModel} to use
     * @param newsSource              The {@link BINewsSource} to use
     */
    protected void fillNotificationModel(final NotificationsListAdapter.Model model, final NewsSourceModel sourceModel, final BINewsSource newsSource) {

        // When true, the subscription switch is left off rows, and the notifications switch
        // appears only if it would be enabled.
        final boolean subscriptionHideDisabledEntries = newsStandardsApplicationHandler.getNewsSubscriptionHideDisabledEntries();

        final String sourceName = NewsUtils.getNewsSourceNameLocalized(newsSource);

        // Fill data into model
        model.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        model.setTitle(sourceName);
        model.setDescription(getString(R.string.newsNotificationSettingsSwitchDescription));
        // The source id is stored as the row's data, and the change handlers read it back as a
        // long.
        model.setData(sourceModel.getId());

        // Check if general notification settings are turned on
        final boolean globalNotificationsPreference = CommonPreferences.getInstance().getNotificationsEnabled();
        final boolean featureNotificationsPreference = BNewsStandardPreferences.getInstance().getNotificationsEnabled(featureId);
        // Starts from the source's stored notification setting and may force it off below. Because
        // && binds before ||, with global on and feature off, a source that cannot be disabled
        // keeps its stored value.
        boolean mainNotificationSourceSwitchSet = newsSource.getNewsSettings().isNotificationsEnabled();
        final boolean notificationsCanBeDisabled = newsSource.isNotificationsCanBeDisabled();
        // The notifications switch can only be enabled when the source allows disabling and this
        // feature's notifications are on.
        final boolean notificationSwitchCanBeEnabled = notificationsCanBeDisabled && featureNotificationsPreference;
        // Source notifications are shown as off when turned off globally, or for this feature if the source allows it
        if (!globalNotificationsPreference || !featureNotificationsPreference && newsSource.isNotificationsCanBeDisabled()) {
            mainNotificationSourceSwitchSet = false;
        }

        // Defaults to a hidden, disabled notifications switch; the branches below relax this.
        boolean hideNotificationSwitch = true;
        boolean notificationSwitchShouldBeEnabled = false;
        final boolean isSourceEnabled = newsSource.getNewsSettings().isSourceEnabled();
        // For an unsubscribed source, the handler's policy decides. NOTIFICATION_OFF shows the
        // switch but leaves it disabled. NOTIFICATION_NOT_VISIBLE keeps it hidden. Any other value
        // shows it and enables it when allowed.
        if (!isSourceEnabled) {
            switch (newsStandardsApplicationHandler.getNewsSubscriptionOffThenSetNotification()) {
                case NOTIFICATION_OFF:
                    hideNotificationSwitch = false;
                    break;
                case NOTIFICATION_NOT_VISIBLE:
                    notificationSwitchShouldBeEnabled = notificationSwitchCanBeEnabled;
                    break;
                default:
                    hideNotificationSwitch = false;
                    notificationSwitchShouldBeEnabled = notificationSwitchCanBeEnabled;
                    break;
            }
        } else {
            // A subscribed source always shows the switch, enabled when
            // notificationSwitchCanBeEnabled holds.
            hideNotificationSwitch = false;
            notificationSwitchShouldBeEnabled = notificationSwitchCanBeEnabled;
        }

        // Set Subscription Switch
        if (!subscriptionHideDisabledEntries && newsSource.isSourceCanBeDisabled()) {
            final NotificationsListAdapter.SwitchModel subscriptionSwitchModel = new NotificationsListAdapter.SwitchModel();
            subscriptionSwitchModel.setChecked(isSourceEnabled);
            subscriptionSwitchModel.setEnabled(newsSource.isSourceCanBeDisabled());
            model.setSubscriptionSwitchModel(subscriptionSwitchModel);
        }

        // Set Notifications Switch
        if (!subscriptionHideDisabledEntries || notificationSwitchShouldBeEnabled) {
            if (!hideNotificationSwitch) {
                final NotificationsListAdapter.SwitchModel notificationsSwitchModel = new NotificationsListAdapter.SwitchModel();
                notificationsSwitchModel.setChecked(mainNotificationSourceSwitchSet);
                notificationsSwitchModel.setEnabled(notificationSwitchShouldBeEnabled);
                model.setNotificationsSwitchModel(notificationsSwitchModel);
            }
        }
    }


    // ---------------------------------------------------------------------------------------------
    // METHODS - USER INTERACTION
    // ---------------------------------------------------------------------------------------------
    @Override
    public void onSubscribeChange(final NotificationsListAdapter.Model item, boolean isSubscribed) {
        /*
         * Get newsSource models from realm and update respectively
         */
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // The row's data holds the source id put there by fillNotificationModel.
            final long sourceServerId = (long) item.getData();

            final NewsSourceModel newsSourceModel = realm.where(NewsSourceModel.class).equalTo("id", sourceServerId).findFirst();
            final BINewsSource notificationSource = realm.where(BINewsSource.class).equalTo("serverId", newsSourceModel.getId()).findFirst();

            // The position is taken before any changes, so the posted refresh updates this exact
            // row.
            final int modelPosition = listAdapter.getItemPosition(item);
            // Realm and the row model are updated first, then the change is sent through the save
            // task. The analytics action name follows the new state.
            this.updateSubscription(realm, newsSourceModel, notificationSource, modelPosition, isSubscribed);
            this.saveNotifications(item, isSubscribed);

            if (isSubscribed) {
                this.newsStandardsApplicationHandler.trackAnalyticsActionArticleWrite(notificationSource, "On_Subscription", this.newsStandardsApplicationHandler.getTab(featureId));
            } else {
                this.newsStandardsApplicationHandler.trackAnalyticsActionArticleWrite(notificationSource, "Off_Subscription", this.newsStandardsApplicationHandler.getTab(featureId));
            }
        }
    }

    @Override
    public void onNotificationsChange(final NotificationsListAdapter.Model item, boolean isEnabled) {
        /*
         * Check if ID is 0L (the general notifications line).
         * In that case update General Notification preferences; or
         * Get newsSource model from realm and update respectively
         */
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            final long sourceServerId = (long) item.getData();

            // 0L identifies the general line built in initAdapterData.
            if (sourceServerId == 0L) {
                // If app-wide notifications are off, touching the general line in either direction
                // turns them on and posts a list reload with a message.
                if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
                    CommonPreferences.getInstance().setNotificationsEnabled(true);
                    handler.post(() -> {
                        // Reload list: sources within categories should be shown.
                        loadData();
                        // Show notification message.
                        final String toastMessage = getString(R.string.settings_news_notifications_enabled);
                        displayModificationMessage(toastMessage);
                    });
                }
                // Stores this feature's setting with the requested value, independent of the
                // app-wide switch handled above.
                BNewsStandardPreferences.getInstance().setNotificationsEnabled(featureId, isEnabled);

                this.saveNotifications(item, isEnabled);
                // The list is rebuilt straight away so that source rows reflect the new feature
                // setting. The toast names the screen through titleResId.
                final List<NotificationsListAdapter.Model> items = initAdapterData();
                handler.post(() -> {
                    final String toastMessage = (isEnabled) ?
                            getString(R.string.notification_added_message, getString(titleResId)) :
                            getString(R.string.notification_removed_message, getString(titleResId));
                    displayModificationMessage(toastMessage);
                });
                listAdapter.setItems(items);

            } else {

                // Source rows: both Realm models are looked up by the row's source id before the
                // setting is updated and saved.
                final NewsSourceModel newsSourceModel = realm.where(NewsSourceModel.class).equalTo("id", sourceServerId).findFirst();
                final BINewsSource notificationSource = realm.where(BINewsSource.class).equalTo("serverId", newsSourceModel.getId()).findFirst();

                final int modelPosition = listAdapter.getItemPosition(item);

                this.updateNotificationSetting(realm, newsSourceModel, notificationSource, modelPosition, isEnabled);
                this.saveNotifications(item, isEnabled);

                if (isEnabled) {
                    this.newsStandardsApplicationHandler.trackAnalyticsActionArticleWrite(notificationSource, "On_Notification", this.newsStandardsApplicationHandler.getTab(featureId));
                } else {
                    this.newsStandardsApplicationHandler.trackAnalyticsActionArticleWrite(notificationSource, "Off_Notification", this.newsStandardsApplicationHandler.getTab(featureId));
                }

            }
        }
    }

    /**
     * Updates the data representation in the local Realm and adapter views
     *
     * @param realm       The Realm instance to be modified
     * @param sourceModel The {@link NewsSourceModel} to be modified
     * @param newsSource  The {@link BINewsSource} to be modified
     * @param position    The position of the adapter item to be updated
     * @param isEnabled   What value to be updated
     */
    protected void updateSubscription(final Realm realm, final NewsSourceModel sourceModel, final BINewsSource newsSource, final int position, final boolean isEnabled) {

        // Subscription and notifications are set to the same value inside one transaction. The
        // adapter's row model is then refilled from the updated source, so its switches match the
        // new state.
        realm.executeTransaction(realm1 -> {
            newsSource.getNewsSettings().setSourceEnabled(isEnabled);
            newsSource.getNewsSettings().setNotificationsEnabled(isEnabled);
            fillNotificationModel(listAdapter.getItem(position), sourceModel, newsSource);
        });
        // Values are read here, while the Realm is still open.
        final String sourceName = NewsUtils.getNewsSourceNameLocalized(newsSource);
        final boolean sourceEnabled = newsSource.getNewsSettings().isSourceEnabled();
        final String categoryName = sourceModel.getCategory().getName();
        final String newsSourceName = newsSource.getName();
        // Row refresh, message and analytics run on the main thread, using values captured above.
        handler.post(() -> {
            listAdapter.notifyItemChanged(position);

            // Show data modification message.
            final String snackBarMessage = (isEnabled) ? getString(R.string.news_settings_source_added_message, sourceName) :
                    getString(R.string.news_settings_source_removed_message, sourceName);
            displayModificationMessage(snackBarMessage);

            trackAnalyticsActionSettingSubscription(sourceEnabled, categoryName, newsSourceName);
        });
    }

    /**
     * Updates the notification setting in the local Realm, or turns on the general notifications
     * and reloads the list if they are off
     *
     * @param realm                  The Realm instance to be modified
     * @param item                   The {@link NewsSourceModel} to be modified
     * @param newsNotificationSource The {@link BINewsSource} to be modified
     * @param position               The position of the adapter item
     * @param isEnabled              What value to be updated
     */
    protected void updateNotificationSetting(final Realm realm, final NewsSourceModel item, final BINewsSource newsNotificationSource, final int position, final boolean isEnabled) {
        /*
         * Handle isEnabled notification state
         */
        final boolean globalNotificationsPreference = CommonPreferences.getInstance().getNotificationsEnabled();
        // The source's setting is written only while app-wide notifications are on. Otherwise this
        // toggle is not stored: app-wide notifications are switched on and the list is reloaded
        // instead.
        if (globalNotificationsPreference) {
            realm.executeTransaction(realm1 -> {
                newsNotificationSource.getNewsSettings().setNotificationsEnabled(isEnabled);
            });
            final String sourceName = NewsUtils.getNewsSourceNameLocalized(newsNotificationSource);
            // Read back after the transaction commits, so analytics reports the stored value.
            final boolean notificationsEnabled = newsNotificationSource.getNewsSettings().isNotificationsEnabled();
            final String categoryName = item.getCategory().getName();
            final String sourceTitle = newsNotificationSource.getName();
            handler.post(() -> {

                final String snackBarMessage = (isEnabled) ? getString(R.string.notification_added_message, sourceName) :
                        getString(R.string.notification_removed_message, sourceName);
                displayModificationMessage(snackBarMessage);

                trackAnalyticsActionSettingNotification(notificationsEnabled, categoryName, sourceTitle);
            });
        } else {
            CommonPreferences.getInstance().setNotificationsEnabled(true);
            handler.post(() -> {
                // Reload list: sources within categories should be shown.
                loadData();
                // Show notification message.
                final String toastMessage = getString(R.string.settings_news_notifications_enabled);
                displayModificationMessage(toastMessage);
            });
        }

    }

    /**
     * Saves the notification data through a {@link SaveNotificationsTask}
     *
     * @param item      The adapter item to be updated
     * @param newStatus What value to be updated
     */
    public void saveNotifications(final NotificationsListAdapter.Model item, boolean newStatus) {
        // One task instance serves all saves; each call runs it with a new subscriber that carries
        // the row and its new status.
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SaveNotificationsTask();
        }
        saveNotificationsTask.execute(new SaveNotificationsSubscriber(item, newStatus));
    }


    // ---------------------------------------------------------------------------------------------
    // METHODS - OVERRIDDEN METHODS (HELPER)
    // ---------------------------------------------------------------------------------------------
    @Override
    protected String getScreenName() {
        // The screen name comes from a string resource.
        return getString(R.string.tpa_settings_details_screen);
    }


    /**
     * The on/off flag selects three string resources: the event name and two segment keys. The
     * category name goes under the name key and the entry name under the header key.
     */
    protected void trackAnalyticsActionSettingSubscription(final Boolean subscribed, String category, String entry) {
        Map<String, String> segments = new HashMap<>();
        String nameKey = getResources().getString(subscribed ? R.string.countly_settings_subscription_on_event_setting_name_segment : R.string.countly_settings_subscription_off_event_setting_name_segment);
        String headerKey = getResources().getString(subscribed ? R.string.countly_settings_subscription_on_event_setting_header_segment : R.string.countly_settings_subscription_off_event_setting_header_segment);
        String event = getResources().getString(subscribed ? R.string.countly_settings_subscription_on_event : R.string.countly_settings_subscription_off_event);

        segments.put(nameKey, category);
        segments.put(headerKey, entry);
        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(event, null, segments);
    }

    /**
     * Same shape as the subscription tracking, but uses the notification on/off event and segment
     * resources.
     */
    protected void trackAnalyticsActionSettingNotification(final Boolean subscribed, String category, String entry) {
        Map<String, String> segments = new HashMap<>();
        String nameKey = getResources().getString(subscribed ? R.string.countly_settings_notification_on_event_setting_name_segment : R.string.countly_settings_notification_off_event_setting_name_segment);
        String headerKey = getResources().getString(subscribed ? R.string.countly_settings_notification_on_event_setting_header_segment : R.string.countly_settings_notification_off_event_setting_header_segment);
        String event = getResources().getString(subscribed ? R.string.countly_settings_notification_on_event : R.string.countly_settings_notification_off_event);

        segments.put(nameKey, category);
        segments.put(headerKey, entry);
        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(event, null, segments);
    }

}
