/*
 * Settings screen with a single switch for user-mention notifications. It reuses the base
 * fragment's layout, toolbar and list, hides the section title, and builds its one row from the
 * locally stored tagging preference. Toggling the switch writes the preference immediately, starts
 * a save through SaveTaggingNotificationsTask with the base class's subscriber, and logs a write
 * analytics event. A successful save shows a toast naming the new state.
 */
package dk.alririo.common.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicommon.R;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.tasks.SaveTaggingNotificationsTask;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserMentionNotificationSettingsFragment extends BaseNotificationSettingsFragment {
    protected SaveTaggingNotificationsTask saveNotificationsTask;

    /**
     * Stores no navigation-bar title, so the base class reads 0 for it and leaves the navigation
     * title unset.
     */
    public static UserMentionNotificationSettingsFragment newInstance(int featureId, int titleResId) {
        UserMentionNotificationSettingsFragment fragment = new UserMentionNotificationSettingsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(FEATURE_ID_EXTRA, featureId);
        bundle.putInt(TITLE_RES_INT_EXTRA, titleResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after the base class has shown or hidden the title from titleResId, so the header
        // stays hidden here; the title appears as the row text instead.
        titleTextView.setVisibility(View.GONE);

        return content;
    }

    @Override
    protected void loadData() {
        List<NotificationsListAdapter.Model> items = new ArrayList<>();

        NotificationsListAdapter.Model item = new NotificationsListAdapter.Model();
        item.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        // Falls back to an empty title when no resource was given; the base class reads a missing
        // key as 0.
        item.setTitle(titleResId != null && titleResId != 0 ? getString(titleResId) : "");

        boolean notificationsEnabled = TaggingPreferences.getInstance().getNotificationsEnabled();

        // Null subscription switch model, so only the notifications switch carries state for this
        // row.
        item.setSubscriptionSwitchModel(null);

        NotificationsListAdapter.SwitchModel model = new NotificationsListAdapter.SwitchModel();
        model.setChecked(notificationsEnabled);
        model.setEnabled(true);
        item.setNotificationsSwitchModel(model);

        items.add(item);
        listAdapter.setItems(items);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_user_mention_settings_screen);
    }

    /**
     * Ignored because this row has no subscription switch.
     */
    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model item, boolean enabled) {
        // Silent
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model item, boolean enabled) {
        // The preference is written before the save completes, so it reflects the user's choice
        // even while the save is pending.
        TaggingPreferences.getInstance().setNotificationsEnabled(enabled);
        saveNotifications(item, enabled);
        if (enabled) {
            trackAnalyticsActionArticleWrite("On_Notification", item.getTitle());
        } else {
            trackAnalyticsActionArticleWrite("Off_Notification", item.getTitle());
        }
    }

    public void saveNotifications(NotificationsListAdapter.Model item, boolean enabled){
        // Created lazily once and reused for every later toggle on this fragment.
        if(saveNotificationsTask == null){
            saveNotificationsTask = new SaveTaggingNotificationsTask();
        }

        // The subscriber confirms or reverts the switch model when the task reports success or
        // error.
        saveNotificationsTask.execute(new UserMentionNotificationSettingsFragment.SaveNotificationsSubscriber(item, enabled));
    }

    @Override
    protected void onSaveNotificationsSuccessful(NotificationsListAdapter.Model item, boolean enabled) {
        String message = enabled ? getString(R.string.settingsUserMentionNotificationAdded) : getString(R.string.settingsUserMentionNotificationRemoved);
        displayModificationMessage(message);
    }

    /**
     * Only the action and label vary; the category is fixed to "User mention" and the reference to
     * DIRECT.
     */
    public void trackAnalyticsActionArticleWrite(String articleActionAction, String articleActionLabel) {
        ArticleWriteEvent articleWriteEvent = new ArticleWriteEvent(
                AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "User mention",
                AnalyticsEventStructure.AnalyticsEventType.WRITE,
                null,
                articleActionLabel,
                "", "",
                null,
                null, null, null,
                articleActionAction,
                "", false,
                null);
        AnalyticsManager.trackWriteEvent(articleWriteEvent);
    }

}
