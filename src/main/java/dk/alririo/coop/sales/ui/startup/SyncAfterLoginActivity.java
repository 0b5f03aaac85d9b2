/*
 * Runs the startup sync after login and then routes the user. onCreate opens a Realm from the
 * injected provider. For non-public users it stores the ad brand from the user's key values and
 * sends analytics data. It then shows the brand's splash logo, marks the startup begin time and
 * starts StartupSyncTask. The subscriber calls startupSyncFinished or startupSyncError; these set
 * catalogSynced and call checkStatusOfSyncs, which offers retry or continue on error and otherwise
 * advances. advanceToNextActivity records the sync time and opens the public home, home or intro
 * flow screen with offlineMode attached.
 */
package dk.alririo.coop.sales.ui.startup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.UserKeyValues;
import dk.alririo.coop.sales.data.tasks.StartupSyncTask;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.utils.CountlyUtils;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Activity shown to the user while the startup sync runs after login
 */
public class SyncAfterLoginActivity extends ViewModelBaseActivity {

    protected View progressBar;
    protected CusFontTextView infoScreenText;
    /**
     * Image view used to display brand icon.
     */
    protected ImageView imageView;
    /**
     * RealmProvider instance
     */
    @Inject
    public RealmProvider realmProvider;
    private StartupSyncTask startupSyncTask;
    /**
     * State values for catalogSynced.
     */
    private static final int SYNC_NOT_STARTED = 0;
    private static final int SYNC_SUCCESSFUL = 1;
    private static final int SYNC_ERROR = 2;
    /**
     * Starts as not started, and the subscriber callbacks set it to successful or error; choosing
     * continue after an error forces it to successful.
     */
    private int catalogSynced = SYNC_NOT_STARTED;
    /**
     * Realm for doing Realm-Operations
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        progressBar = findViewById(R.id.progressBar);
        infoScreenText = (CusFontTextView)findViewById(R.id.infoScreenText);
        imageView = (ImageView) findViewById(R.id.imageView);

        // Opened here and closed in onDestroy; a null realmProvider would throw at this point.
        realm = realmProvider.getRealm();

        if (false == BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(this, false)) {
            setupUserKeyValuesInfo();
            CountlyUtils.trackAnalyticsUserCustomData();
        }

        BrandDTO currentBrand = ApplicationController.getInstance().getCurrentBrand();

        if (currentBrand != null) {
            // The logo is loaded only when a current brand is known; otherwise the layout's
            // default image stays.
            ImageLoadUtils.loadImageToImageViewNoCrop(imageView, currentBrand.splashLogoUrl);
        }

        // Marked just before the sync starts.
        ApplicationController.getInstance().markStartupBeginTime();

        startStartupSync();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The close is guarded so that a realm that was never opened or is already closed is not
        // touched.
        if (realm != null && false == realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    protected void advanceToNextActivity() {
        Intent intent;
        // Recorded on every route, including continuing after a failed sync.
        UserPreferences.getInstance().setLastStartupSyncTime(System.currentTimeMillis());

        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(this, false)) {
            intent = new Intent(getBaseContext(), PublicHomeActivity.class);
        } else {
            CountlyUtils.trackUserDataAfterLoginEvent();

            // the IntroFlowActivity is shown until the getting started guide has been shown
            if (UserPreferences.getInstance().getGettingStartedGuideShown(this)) {
                intent = new Intent(getBaseContext(), HomeActivity.class);
            } else {
                intent = new Intent(getBaseContext(), IntroFlowActivity.class);
            }
        }

        // pass the offlineMode information on to the next activity
        intent.putExtra("offlineMode", offlineMode);

        // Clearing the task removes this activity too, so back navigation cannot return to the
        // sync screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    private void setupUserKeyValuesInfo() {
        UserModel user = ApplicationController.getInstance().getUserModel();
        // Expects a logged-in user model; Gson returns null for null or empty JSON, which the next
        // check handles.
        UserKeyValues userKeyValues = new Gson().fromJson(user.getKeyValues(), UserKeyValues.class);

        if (userKeyValues == null) {
            return;
        }

        if (false == TextUtils.isEmpty(userKeyValues.adBrand)) {
            // The ad brand is stored trimmed, and only when it is non-empty.
            UserPreferences.getInstance().setAdBrand(userKeyValues.adBrand.trim());
        }
    }

    private void hideLoadingMessage() {
        // A null progressBar means the views were not found, so the method does nothing;
        // infoScreenText is assumed present whenever progressBar is.
        if (progressBar == null) {
            return;
        }

        progressBar.setVisibility(View.GONE);
        infoScreenText.setVisibility(View.GONE);
    }

    private void showLoadingMessage(String message) {
        if (progressBar == null) {
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        infoScreenText.setText(message);
    }

    private void startStartupSync() {
        // A retry reuses the same task instance and calls execute on it again with a new
        // subscriber.
        if (startupSyncTask == null) {
            startupSyncTask = new StartupSyncTask();
        }
        startupSyncTask.execute(new StartupSyncSubscriber());
    }

    protected void startupSyncFinished() {
        catalogSynced = SYNC_SUCCESSFUL;

        checkStatusOfSyncs();
    }

    protected void startupSyncError() {
        catalogSynced = SYNC_ERROR;

        checkStatusOfSyncs();
    }

    private void checkStatusOfSyncs() {

        if (catalogSynced == SYNC_NOT_STARTED) {
            startStartupSync();
        }

        if (catalogSynced == SYNC_ERROR) {
            ConfirmationDialog dialog = ConfirmationDialog.newInstance("Sync failed", "Data sync has failed, do you want to try again or to continue?",
                    getString(R.string.try_again), getString(R.string.btn_title_continue));
            dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                @Override
                public void onPositive() {
                    // try the startup sync again
                    startStartupSync();
                }

                @Override
                public void onNegative() {
                    // Marked successful so the flow can continue even though the sync failed.
                    catalogSynced = SYNC_SUCCESSFUL;
                    hideLoadingMessage();

                    advanceToNextActivity();
                }
            });

            showDialog(dialog);
        } else {
            hideLoadingMessage();

            advanceToNextActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // disable backpress
    }

    /**
     * The Boolean passed to onSuccess is not inspected, so any successful emission counts as a
     * finished sync.
     */
    private final class StartupSyncSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onSuccess(Boolean value) {
            startupSyncFinished();
        }

        @Override
        public void onError(Throwable error) {
            // The base class's error handling runs before the error state is set.
            super.onError(error);
            startupSyncError();
        }
    }
}
