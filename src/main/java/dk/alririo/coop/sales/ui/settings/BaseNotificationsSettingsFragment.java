/*
 * Base screen for one feature's notification settings. onCreateView inflates the layout, reads the
 * feature id and the title resource from the arguments and opens a Realm. It then calls bindViews,
 * so a subclass fills the list with that realm already available, and onDestroyView closes the
 * realm again. Subclasses call saveSettings, whose result comes back through the two save hooks,
 * and use the two tracking helpers to log on/off toggles with a map of segments.
 */
package dk.alririo.coop.sales.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.SaveNotificationsTask;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNotificationsSettingsFragment extends BaseFragment implements SimpleListItemClick {

    /**
     * Argument keys read in onCreateView; a caller must put the feature id and a string resource
     * id for the title under them.
     */
    static final String FEATURE_ID_EXTRA = "featureId";
    static final String TITLE_RES_INT_EXTRA = "TITLE_RES_INT_EXTRA";
    protected ImageButton leftButton;
    protected TextView titleField;
    protected SaveNotificationsTask saveNotificationsTask;
    protected RecyclerView recyclerView;
    protected Realm realm;
    /**
     * Stays 0 when the fragment has no arguments bundle, because it is only ever assigned from the
     * bundle.
     */
    protected int featureId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        this.titleField = (TextView) view.findViewById(R.id.titleField);
        this.leftButton = (ImageButton) view.findViewById(R.id.leftButton);
        this.recyclerView = view.findViewById(R.id.recyclerView);

        Bundle bundle = getArguments();
        // Without arguments the title keeps its inflated text and featureId keeps its default.
        if (bundle != null) {
            featureId = bundle.getInt(FEATURE_ID_EXTRA);
            final int titleId = bundle.getInt(TITLE_RES_INT_EXTRA);
            titleField.setText(titleId);
        }

        leftButton.setImageResource(R.drawable.ic_arrow_back);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Obtained before bindViews so subclass binding can query it; released in onDestroyView,
        // so it lives only as long as this view.
        realm = ApplicationController.getInstance().getRealm();

        // Subclass hook; it runs after the views, feature id, title and realm are all in place.
        bindViews();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy that happens before onCreateView reached the realm
        // assignment.
        if (realm != null) {
            realm.close();
        }
    }

    abstract void bindViews();

    /**
     * Empty by default; subclasses in this package override it to react to a finished save.
     */
    void onSaveNotificationsSuccessful(Boolean success) {
    }

    /**
     * Default failure handling shows a generic error dialog with a single OK button.
     */
    void onSaveNotificationsError(Throwable throwable) {
        InfoDialog dialog = InfoDialog.newInstance(getString(R.string.general_error), getString(R.string.general_could_not_save), getString(R.string.btn_title_ok));
        showDialog(dialog);
    }

    protected int getLayoutId() {
        return R.layout.notifications_settings_layout;
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_settings_details_screen);
    }

    public void showLoadingListData() {
        if (getActivityController() != null) {
            getActivityController().acceptOperation(31);
        }
    }

    public void hideLoadingListData() {
        if (getActivityController() != null) {
            getActivityController().acceptOperation(32);
        }
    }


    /**
     * Creates the task once and reuses it for later saves; each call executes it with a new
     * subscriber that routes the outcome to the save hooks.
     */
    public void saveSettings() {
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SaveNotificationsTask();
        }
        saveNotificationsTask.execute(new SaveNotificationsSubscriber());
    }

    private final class SaveNotificationsSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // Base error handling runs first, then the overridable error hook.
            super.onError(e);

            onSaveNotificationsError(e);
        }

        @Override
        public void onSuccess(Boolean value) {
            onSaveNotificationsSuccessful(value);
        }
    }


    /**
     * Logs a subscription toggle: turnOn picks the on or off variant for the event name and for
     * both segment keys, and nameKey and headerKey are stored under those keys. For example,
     * turnOn true sends the subscription-on event with the on name and header segments.
     */
    void trackAnalyticsActionSettingSubscription(Boolean turnOn, String nameKey, String headerKey) {
        Map<String, String> event = new HashMap();

        String settingNameKey = getResources().getString((turnOn ? R.string.countly_settings_subscription_on_event_setting_name_segment : R.string.countly_settings_subscription_off_event_setting_name_segment));
        String settingHeaderKey = getResources().getString((turnOn ? R.string.countly_settings_subscription_on_event_setting_header_segment : R.string.countly_settings_subscription_off_event_setting_header_segment));
        String settingOnOffKey = getResources().getString((turnOn ? R.string.countly_settings_subscription_on_event : R.string.countly_settings_subscription_off_event));


        event.put(settingNameKey, nameKey);
        event.put(settingHeaderKey, headerKey);
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(settingOnOffKey, null, event);

    }

    /**
     * Same shape as the subscription tracker, but it uses the notification event and segment
     * strings.
     */
    void trackAnalyticsActionSettingNotification(Boolean turnOn, String nameKey, String headerKey) {
        Map<String, String> event = new HashMap();

        String settingNameKey = getResources().getString((turnOn ? R.string.countly_settings_notification_on_event_setting_name_segment : R.string.countly_settings_notification_off_event_setting_name_segment));
        String settingHeaderKey = getResources().getString((turnOn ? R.string.countly_settings_notification_on_event_setting_header_segment : R.string.countly_settings_notification_off_event_setting_header_segment));
        String settingOnOffKey = getResources().getString((turnOn ? R.string.countly_settings_notification_on_event : R.string.countly_settings_notification_off_event));

        event.put(settingNameKey, nameKey);
        event.put(settingHeaderKey, headerKey);
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(settingOnOffKey, null, event);
    }


}
