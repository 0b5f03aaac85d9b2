/*
 * Screen shown right after login that runs the startup sync and then hands control to the
 * standards application handler. onCreate opens a Realm from the injected provider, kept until
 * onDestroy closes it, copies the ad brand from the user's JSON key values into preferences, and
 * starts a StartupSyncTask. The task's subscriber reports back through startupSyncFinished or
 * startupSyncError, which set dataSynced and call checkStatusOfSyncs. On error a dialog offers
 * retry or continue; on success or continue the last sync time is stored before advancing.
 */
package dk.alririo.biappstandard.ui.startup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.data.model.UserKeyValues;
import dk.alririo.biappstandard.data.tasks.StartupSyncTask;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.widgets.ConfirmationDialog;

import io.realm.Realm;

import javax.inject.Inject;

public class SyncAfterLoginActivity extends ViewModelBaseActivity
{
    /**
     * Sync states held in dataSynced; they are only compared for equality, so the numbers
     * themselves carry no meaning.
     */
    private static final int SYNC_NOT_STARTED = 0;
    private static final int SYNC_SUCCESSFUL = 1;
    private static final int SYNC_ERROR = 2;

    /**
     * Filled by SyncAfterLoginActivity_MembersInjector; onCreate dereferences it right away, so
     * injection has to happen before onCreate reaches getRealm.
     */
    @Inject
    public RealmProvider realmProvider;

    private Realm realm;
    private TextView infoScreenText;

    private int dataSynced = SYNC_NOT_STARTED;
    private StartupSyncTask startupSyncTask;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen_layout);

        realm = realmProvider.getRealm();

        setupUserKeyValuesInfo();

        progressBar = findViewById(R.id.progressBar);
        infoScreenText = (TextView) findViewById(R.id.infoScreenText);

        startStartupSync();
    }

    @Override
    public void onBackPressed()
    {
        // back navigation is disabled on this screen
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The checks keep onDestroy from failing when no Realm was opened or it was already closed
        // elsewhere.
        if (realm != null && !realm.isClosed())
        {
            realm.close();
        }
    }

    @Override
    protected void advanceToNextActivity()
    {
        // Stored in milliseconds on every advance, including continue after a failed sync, so it
        // marks when startup was passed rather than when a sync succeeded.
        UserPreferences.getInstance().setLastStartupSyncTime(System.currentTimeMillis());
        BIStandardsApplicationHandler.getInstance().onStartupSyncSuccessful(this, null, offlineMode);
    }

    private void setupUserKeyValuesInfo()
    {
        UserModel userModel = StandardApplicationController.getInstance().getUserModel();

        // Gson returns null for null or empty JSON, which the check below turns into an early
        // return without touching preferences.
        UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
        if (userKeyValues == null)
        {
            return;
        }

        // isEmpty covers both null and "", and the stored brand is trimmed, so " A " is saved as
        // "A".
        if (!TextUtils.isEmpty(userKeyValues.adBrand))
            UserPreferences.getInstance().setAdBrand(userKeyValues.adBrand.trim());
    }

    private void hideLoadingMessage()
    {
        // Returns early, leaving both views as they are, when progressBar has not been assigned.
        if (progressBar == null)
        {
            return;
        }

        progressBar.setVisibility(View.GONE);
        infoScreenText.setVisibility(View.GONE);
    }

    private void startStartupSync()
    {
        // The task is created once and reused on retry, while each run gets a new subscriber
        // instance.
        if (startupSyncTask == null)
        {
            startupSyncTask = new StartupSyncTask();
        }

        startupSyncTask.execute(new StartupSyncSubscriber());
    }

    protected void startupSyncFinished()
    {
        dataSynced = SYNC_SUCCESSFUL;
        checkStatusOfSyncs();
    }

    protected void startupSyncError()
    {
        dataSynced = SYNC_ERROR;
        checkStatusOfSyncs();
    }

    private void checkStatusOfSyncs()
    {
        if (dataSynced == SYNC_NOT_STARTED)
        {
            startStartupSync();
        }

        // Retry restarts the sync without resetting dataSynced, so the next callback overwrites
        // it; continue marks the state successful and advances despite the failure.
        if (dataSynced == SYNC_ERROR)
        {
            ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                    "Sync failed",
                    "Data sync has failed, do you want to try again or to continue?",
                    getString(R.string.btn_title_try_again),
                    getString(R.string.btn_title_continue));
            dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                @Override
                public void onPositive() {
                    startStartupSync();
                }

                @Override
                public void onNegative()
                {
                    dataSynced = SYNC_SUCCESSFUL;
                    hideLoadingMessage();
                    advanceToNextActivity();
                }
            });

            showDialog(dialog);
        }
        else
        {
            // Success reaches this branch and advances after hiding the loading views.
            hideLoadingMessage();
            advanceToNextActivity();
        }
    }

    private final class StartupSyncSubscriber extends DefaultSingleSubscriber<Boolean>
    {
        @Override
        public void onSuccess(Boolean success)
        {
            startupSyncFinished();
        }

        @Override
        public void onError(Throwable throwable)
        {
            // The base handler runs before the error state is recorded and the dialog is shown.
            super.onError(throwable);
            startupSyncError();
        }
    }
}
