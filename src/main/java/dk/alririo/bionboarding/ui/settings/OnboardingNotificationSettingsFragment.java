/*
 * Shows a notifications settings screen with a single row that carries one notifications switch,
 * filled from OnboardingPreferences in loadData. Toggling the switch stores the new value in the
 * preferences at once. It then runs the common notification-settings hook on an IO thread and,
 * back on the main thread, shows either a confirmation message or an error dialog. Each toggle
 * also sends an on or off analytics event. Pending saves are held in a CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package dk.alririo.bionboarding.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.bionboarding.utils.OnboardingUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.settings.notifications.BaseNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.common.widgets.InfoDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnboardingNotificationSettingsFragment extends BaseNotificationSettingsFragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The navigation bar title is optional; when it is null the key is left out of the arguments
     * entirely instead of being stored as a value.
     */
    public static OnboardingNotificationSettingsFragment newInstance(int featureId, int titleResId, @Nullable Integer navigationTitleResId) {
        final OnboardingNotificationSettingsFragment fragment = new OnboardingNotificationSettingsFragment();
        final Bundle bundle = new Bundle();
            bundle.putInt("featureId", featureId);
            bundle.putInt("TITLE_RES_INT_EXTRA", titleResId);
            if (navigationTitleResId != null) {
                bundle.putInt("NAVIGATION_BAR_TITLE_RES_INT_EXTRA", navigationTitleResId);
            }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // The list row built in loadData carries the title text, so the base class's own title
        // view is hidden.
        titleTextView.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void loadData() {
        final List<NotificationsListAdapter.Model> list = new ArrayList<>();

        NotificationsListAdapter.Model model = new NotificationsListAdapter.Model();
        model.setType(NotificationsListAdapter.NotificationAdapterItemType.TYPE_ITEM_DOUBLE_SWITCH_ITEM);
        // A null or 0 id yields an empty title, because getString(0) would throw
        // Resources.NotFoundException.
        String title = (titleResId == null || titleResId == 0) ? "" : getString(titleResId);
        model.setTitle(title);
        final boolean isNotificationsEnabled = OnboardingPreferences.getInstance().getNotificationsEnabled();
        // No subscription switch is given, so only the notifications switch appears and
        // onSubscribeChange has nothing to react to.
        model.setSubscriptionSwitchModel(null);
        NotificationsListAdapter.SwitchModel notificationsSwitchModel = new NotificationsListAdapter.SwitchModel();
        // The switch starts from the stored preference, so after a toggle and a reload it shows
        // the value written in onNotificationsChange.
        notificationsSwitchModel.setChecked(isNotificationsEnabled);
        notificationsSwitchModel.setEnabled(true);
        model.setNotificationsSwitchModel(notificationsSwitchModel);

        list.add(model);

        // Replaces the adapter contents with this one-item list.
        listAdapter.setItems(list);
    }

    @Override
    public void onNotificationsChange(final NotificationsListAdapter.Model model, final boolean isNotificationsEnabled) {
        // The preference is written synchronously before the asynchronous save, so it keeps the
        // new value even if the save later fails.
        OnboardingPreferences.getInstance().setNotificationsEnabled(isNotificationsEnabled);
        saveNotifications(isNotificationsEnabled);
        OnboardingStandardApplicationHandler.getInstance();
        if (isNotificationsEnabled) {
            // The event name depends on the new switch state, for example "On_Notification" when
            // turned on, and the row title is sent along with it.
            OnboardingUtils.trackAnalyticsActionArticleWrite("On_Notification", model.getTitle(), null,
                    AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
        } else {
            OnboardingUtils.trackAnalyticsActionArticleWrite("Off_Notification", model.getTitle(), null,
                    AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
        }
    }

    @Override
    public void onSubscribeChange(NotificationsListAdapter.Model model, boolean isSubscribed) {}

    @Override
    protected String getScreenName() {
        return this.getString(R.string.tpa_onboarding_settings_screen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any save still running so its callbacks cannot touch a view that is gone.
        // clear, unlike dispose, leaves the container usable if the view is created again.
        disposables.clear();
    }

    public void saveNotifications(
            final boolean isNotificationsEnabled) {
        // The hook runs on the IO scheduler, and the success and error side effects run on the
        // main thread. Because subscribe is given an error consumer, a failure reaches only
        // onSaveNotificationsError and is not passed to RxJava's global error handler.
        disposables.add(Completable
                .fromAction(() -> CommonStandardApplicationHandler.getInstance().onChangedNotificationsSettings(BaseApplicationController.getInstance()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onSaveNotificationsError)
                .doOnComplete(() -> onSaveNotificationsSuccessful(isNotificationsEnabled))
                .subscribe(() -> { }, throwable -> { })
        );
    }

    protected void onSaveNotificationsSuccessful(final Boolean isNotificationsEnabled) {
        // Picks the added or removed message from the state that was just saved.
        displayModificationMessage(isNotificationsEnabled ? getString(R.string.onboarding_settings_notification_added) : getString(R.string.onboarding_settings_notification_removed));
    }

    @Override
    protected void onSaveNotificationsError(final Throwable throwable) {
        // The preference stays at its new value after this dialog; only the hook's work failed.
        showDialog(InfoDialog.newInstance(getString(R.string.general_error), "Could not save your changes", getString(R.string.btn_title_ok)));
    }
}
