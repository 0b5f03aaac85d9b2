package dk.alririo.biappstandard.ui.startup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.interfaces.ILoginApplicationHandler;
import dk.alririo.common.views.BaseActivity;

import java.io.Serializable;

/**
 * Shown after a login whose user details are loaded: it opens the login handler's terms screen
 * (which returns at once when nothing is pending) and, once the terms are accepted, hands on to
 * onTermsAccepted with the notification data it was given under "DATA_KEY".
 */
public class CheckTermsActivity extends BaseActivity {
    private static final int TERMS_REQUEST_CODE = 1;

    private Serializable notificationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        notificationData = getIntent().getSerializableExtra("DATA_KEY");

        if (savedInstanceState == null) {
            Intent termsIntent = getLoginApplicationHandler().getTermsActivityIntent(this);
            startActivityForResult(termsIntent, TERMS_REQUEST_CODE);
        }
    }

    private ILoginApplicationHandler getLoginApplicationHandler() {
        return StandardApplicationController.getInstance().getLoginApplicationHandler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TERMS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                getLoginApplicationHandler().onTermsAccepted(this, notificationData);
                finish();
            } else {
                // Terms not accepted: the app can't be used, as when a login is cancelled.
                finishAffinity();
            }
        }
    }
}
