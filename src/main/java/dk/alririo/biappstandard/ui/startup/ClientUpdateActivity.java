/*
 * Splash screen shown at startup that decides whether the app version check must run before
 * handing off to login. Each onResume asks the application controller: if a check already ran, or
 * checkVersion returns false, it goes straight to login; if checkVersion returns true it shows a
 * loading message and advances only when nextAfterClientVersionCheck is called. The client info
 * model survives activity recreation through the saved-instance bundle under a fixed key.
 */
package dk.alririo.biappstandard.ui.startup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.bmp.biclientupdate.models.ClientInfoToReceiveModel;
import dk.alririo.common.views.BaseActivity;

public class ClientUpdateActivity extends BaseActivity
{
    /**
     * Bundle key used both when saving and when restoring clientInfoModel, so the two sides must
     * use this same constant.
     */
    private static final String CLIENT_INFO_KEY = "client_info";

    TextView infoScreenText;

    private ClientInfoToReceiveModel clientInfoModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Avoid a second instance when the launcher re-opens an already running task
        if(!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            // Returning here skips layout inflation and view lookups for an instance that is
            // already finishing.
            return;
        }

        setContentView(R.layout.splash_screen_layout);

        infoScreenText = (TextView) findViewById(R.id.infoScreenText);

        View parentView = findViewById(R.id.mainContainer);
        onFiveTaps(parentView);

        View progressBar = findViewById(R.id.progressBar);
        onFiveTaps(progressBar);

        // The key is present only if onSaveInstanceState wrote it, which it does only for a
        // non-null model, so a fresh start or a null model leaves clientInfoModel null.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(CLIENT_INFO_KEY))
        {
            clientInfoModel = savedInstanceState.getParcelable(CLIENT_INFO_KEY);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Runs on every resume, so coming back to this screen after a finished check goes straight
        // to login instead of checking again.
        if(StandardApplicationController.getInstance().didPerformVersionCheck()) {
            advanceToNextActivity();
        }else if(StandardApplicationController.getInstance().checkVersion()) {
            showLoadingMessage();
        }else{
            advanceToNextActivity();
        }

    }

    @Override
    public void nextAfterClientVersionCheck()
    {
        advanceToNextActivity();
    }

    @Override
    protected void advanceToNextActivity()
    {
        // The onResume paths and the version-check callback all reach login through this single
        // call to the controller's login handler, with this activity passed in.
        StandardApplicationController.getInstance().getLoginApplicationHandler().onDoLogin(this, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Skipping a null model keeps the key absent, which is what onCreate's containsKey test
        // relies on.
        if (clientInfoModel != null)
        {
            outState.putParcelable(CLIENT_INFO_KEY, clientInfoModel);
        }
    }

    private void showLoadingMessage()
    {
        progressBar.setVisibility(View.VISIBLE);
        infoScreenText.setText("Checking App version");
    }

}
