/*
 * Shows one survey notification switch whose checked state is stored in SurveyUserPreferences.
 * loadData builds a single double-switch list item that holds only a notifications switch model,
 * checked from the stored preference. When the user toggles it, onNotificationsChange writes the
 * new value, starts a background task that reports the settings change to the application handler,
 * and records an analytics write event. Changes from the subscribe switch are ignored.
 */
package dk.alririo.bisurvey.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.preferences.SurveyUserPreferences;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SurveyNotificationSettingsFragment extends BaseNotificationSettingsFragment {
    /**
     * Created on the first save and reused for every later toggle.
     */
    private SingleUseCase<Boolean> saveNotificationsTask;

    public static SurveyNotificationSettingsFragment newInstance(int featureId, int titleResId) {
        SurveyNotificationSettingsFragment fragmentInstance = new SurveyNotificationSettingsFragment();

        Bundle args = new Bundle();
        args.putInt("featureId", featureId);
        args.putInt("TITLE_RES_INT_EXTRA", titleResId);

        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // titleTextView is only available once super.onCreateView has built the view, so it is
        // hidden after that call.
        titleTextView.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void loadData() {
        // The adapter always receives exactly one item.
        List<NotificationsListAdapter.Model> models = new ArrayList<>();
        NotificationsListAdapter.Model model = new NotificationsListAdapter.Model();
        fillNotificationModel(model);
        models.add(model);
        listAdapter.setItems(models);
    }

    private void fillNotificationModel(NotificationsListAdapter.Model model) {
        model.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        // A null or 0 title resource gives an empty title, so getString is never called with
        // resource id 0.
        model.setTitle((titleResId != null && titleResId != 0) ? getString(titleResId) : "");
        model.setData(featureId);
        boolean notificationsEnabled = SurveyUserPreferences.getInstance().getNotificationsEnabled();

        // The item carries no subscription switch model; only the notifications switch model below
        // is set.
        model.setSubscriptionSwitchModel(null);

        NotificationsListAdapter.SwitchModel surveySwitchModel = new NotificationsListAdapter.SwitchModel();
        surveySwitchModel.setChecked(notificationsEnabled);
        surveySwitchModel.setEnabled(true);
        model.setNotificationsSwitchModel(surveySwitchModel);
    }

    @Override
    public void onNotificationsChange(NotificationsListAdapter.Model model, boolean newValue) {
        // The preference is written synchronously before the background task is started.
        SurveyUserPreferences.getInstance().setNotificationsEnabled(newValue);
        saveNotifications(model, newValue);

        // For example, newValue true gives the action "On_Notification", and false gives
        // "Off_Notification".
        String status = newValue ? "On" : "Off";
        trackAnalyticsActionArticleWrite(status.concat("_Notification"), model.getTitle());
    }

    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model model, boolean newValue) {

    }

    public void saveNotifications(NotificationsListAdapter.Model model, boolean value) {
        // The anonymous task is built once; each call runs it again with a new subscriber that
        // carries this model and value.
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SingleUseCase<Boolean>() {

                @Override
                protected Boolean executeTask() {
                    return CommonStandardApplicationHandler.getInstance()
                            .onChangedNotificationsSettings(SurveyNotificationSettingsFragment.this.getContext());
                }
            };
        }
        saveNotificationsTask.execute(new SaveNotificationsSubscriber(model, value));
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_survey_settings_screen);
    }

    public void trackAnalyticsActionArticleWrite(String action, String title) {
        // Only the title and the action vary between events; the reference is DIRECT, the category
        // is "Survey settings" and the type is WRITE.
        ArticleWriteEvent articleWrite = new ArticleWriteEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Survey settings",
                AnalyticsEventStructure.AnalyticsEventType.WRITE, null, title, "", "",
                null, null, null, null, action, "", false, null);
        AnalyticsManager.trackWriteEvent(articleWrite);
    }
}
