/*
 * Shows a settings screen with one onboarding notification toggle, a close button and the current
 * brand's logo. onCreateView binds the views and draws the toggle icon from the stored preference.
 * A tap on the toggle changes that preference, redraws the icon, shows a confirmation text and
 * then notifies the application's onboarding handler on an IO thread. The confirmation is hidden
 * after one second by a runnable posted on a Handler; each new tap cancels and reposts it. The
 * RxJava subscription goes into a CompositeDisposable that is cleared when the view is destroyed.
 */
package dk.alririo.bionboarding.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.interfaces.IOnboardingStandardApplication;
import dk.alririo.bionboarding.preferences.OnboardingPreferences;
import dk.alririo.bionboarding.ui.BIColorOnboarding;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.InfoDialog;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class OnboardingNotificationsSettingsFragment extends BaseFragment implements View.OnClickListener {

    protected ImageButton leftButton;
    public ImageView notificationsSwitch;
    public CusFontTextView title;
    protected ImageView titleImageView;
    protected CusFontTextView settingsUpdatedInfoText;
    /**
     * Holds the subscription made in saveNotifications. onDestroyView clears it, which disposes
     * pending work so it no longer reaches a destroyed view.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    protected Handler delayedVisibilityHandler = new Handler();
    /**
     * Runnable to hide and clear the info text.
     */
    protected Runnable hideInfoToastRunnable = new Runnable() {
        @Override
        public void run() {
            settingsUpdatedInfoText.setVisibility(View.GONE);
            settingsUpdatedInfoText.setText("");
        }
    };


    public static OnboardingNotificationsSettingsFragment newInstance() {
        OnboardingNotificationsSettingsFragment fragment = new OnboardingNotificationsSettingsFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        // A retained instance survives configuration changes, so fields such as the handler and
        // disposables are kept while onCreateView rebinds the views.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.onboarding_notifications_settings_layout, container, false);
        title = rootView.findViewById(R.id.textView);
        notificationsSwitch = rootView.findViewById(R.id.notificationsSwitch);
        leftButton = rootView.findViewById(R.id.leftButton);
        titleImageView = rootView.findViewById(R.id.titleImageView);
        settingsUpdatedInfoText = rootView.findViewById(R.id.settingsUpdatedInfoText);

        // Only reads the stored flag to pick the icon; the preference itself is not changed here.
        boolean isNotificationsEnabled = OnboardingPreferences.getInstance().getNotificationsEnabled();
        notificationsSwitch.setImageResource(isNotificationsEnabled ? R.drawable.ic_notification_subscribed : R.drawable.ic_notification_unsubscribed);
        notificationsSwitch.setColorFilter(BIColorOnboarding.navigationTintColor());

        BrandDTO brandDTO = BaseApplicationController.getInstance().getCurrentBrand();
        // With no current brand the logo view keeps whatever the layout gives it.
        if (brandDTO != null)
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brandDTO.logoUrl);

        leftButton.setImageResource(R.drawable.ic_close);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        notificationsSwitch.setOnClickListener(this);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.notificationsSwitch) {
            // The returned value is treated as the new enabled state. The confirmation is shown
            // from it before the handler call starts, so the message appears even if that call
            // later fails.
            boolean isNotificationsEnabled = OnboardingPreferences.getInstance().switchNotificationsEnabled();
            notificationsSwitch.setImageResource(isNotificationsEnabled ? R.drawable.ic_notification_subscribed : R.drawable.ic_notification_unsubscribed);
            onSaveNotificationsSuccessful(isNotificationsEnabled);
            saveNotifications();
        }
    }

    public void saveNotifications() {
        // The handler call runs on Schedulers.io(). doOnError sends any error to
        // onSaveNotificationsError on the main thread. The empty error consumer in subscribe stops
        // RxJava from raising an unhandled-error exception.
        disposables.add(Completable.fromAction(() -> ((IOnboardingStandardApplication) BaseApplicationController.getInstance()).getOnboardingStandardsApplicationHandler().onChangedNotificationsSettings(getContext().getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onSaveNotificationsError)
                .subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Callers pass the new enabled state, not a save result. True picks the "added" text and false
     * the "removed" text, both filled with the onboarding label.
     */
    protected void onSaveNotificationsSuccessful(Boolean isSaveSuccessful) {
        if (isSaveSuccessful) {
            displayModificationMessage(getString(R.string.settings_tagging_notification_added, getString(R.string.settings_onboarding_label)));
        } else {
            displayModificationMessage(getString(R.string.settings_tagging_notification_removed, getString(R.string.settings_onboarding_label)));
        }
    }

    protected void onSaveNotificationsError(Throwable throwable) {
        showDialog(InfoDialog.newInstance(getString(R.string.general_error),
                "Could not save your changes",
                getString(R.string.btn_title_ok)));
    }

    /**
     * Example: taps at 0 ms and 600 ms show the second text, and it is hidden at 1600 ms because
     * the first hide runnable was removed.
     */
    protected void displayModificationMessage(String infoText) {
        delayedVisibilityHandler.removeCallbacks(hideInfoToastRunnable); // stop any runnable if we click faster than the delay
        settingsUpdatedInfoText.setText(infoText); // String update should happen immediate
        settingsUpdatedInfoText.setVisibility(View.VISIBLE);
        delayedVisibilityHandler.postDelayed(hideInfoToastRunnable, 1000L); // start it with delay, then hide view
    }
}
