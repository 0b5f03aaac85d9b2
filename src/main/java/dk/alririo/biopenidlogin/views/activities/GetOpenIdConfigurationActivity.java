/*
 * Shows a splash with a loading message and, on resume, fetches and stores the OpenID
 * configuration on an IO thread, delivering the result on the main thread. On success the app's
 * login handler is told the configuration is loaded. On failure the error is logged and a dialog
 * offers a retry or closes the screen. The loading flag and the inherited dialog flag stop
 * onResume from starting a second fetch. Disposing the subscriptions in onDestroy keeps a late
 * result from reaching a destroyed activity.
 */
package dk.alririo.biopenidlogin.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bilogin.R;
import dk.alririo.biopenidlogin.SyncWithDBOpenIdLoginManager;
import dk.alririo.biopenidlogin.preferences.BIOpenIdLoginUserPreferences;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

/**
 * Loads the OpenID provider configuration from the backend and stores it, then lets the login
 * handler pick the next screen (onConfigurationLoaded).
 */
public class GetOpenIdConfigurationActivity extends BaseActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when a fetch starts and cleared only on success or when the user closes the error
     * dialog, so it stays true while the retry dialog is up.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);
        View progress = findViewById(R.id.progressBar);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        TextView infoScreenText = findViewById(R.id.infoScreenText);
        if (infoScreenText != null) {
            infoScreenText.setText(R.string.login_loading_message);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks guard against duplicates, e.g. a resume after the error dialog was shown
        // does not start another request behind it.
        if (!loading && !errorReportDialogVisible) {
            loadConfiguration();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops delivery of a pending fetch, so neither the success nor the error
        // callback runs after destruction.
        disposables.dispose();
    }

    private void loadConfiguration() {
        loading = true;
        // The user hint is read on the main thread before the background work is scheduled.
        String userName = BIOpenIdLoginUserPreferences.getInstance().getUserHint();
        disposables.add(Completable.fromAction(() -> {
                    // The Realm is opened on the IO thread and closed by try-with-resources,
                    // because a Realm instance is confined to the thread that opened it.
                    try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                        SyncWithDBOpenIdLoginManager.getOpenIdConfiguration(getApplicationContext(), realm, userName);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::advanceToNextActivity, this::onLoadConfigurationError));
    }

    @Override
    protected void advanceToNextActivity() {
        // Cleared first, so that a later resume of this screen may fetch again.
        loading = false;
        StandardApplicationController.getInstance().getLoginApplicationHandler().onConfigurationLoaded(this);
    }

    private void onLoadConfigurationError(Throwable throwable) {
        LogsHandler.logException(throwable);
        // The exception's own message is shown as the dialog text and may be null.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.general_error), throwable.getMessage(),
                getString(R.string.btn_title_try_again), getString(R.string.btn_title_close));
        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                // Retry sets loading again and schedules a new fetch with a fresh hint read.
                loadConfiguration();
            }

            @Override
            public void onNegative() {
                // Cleared before finishing so the flag does not block a fetch if the activity is
                // resumed again.
                loading = false;
                finish();
            }
        });
        showDialog(dialog, "OpenIdConfigurationErrorDialog");
    }
}
