package dk.alririo.bmp.biometric;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.alririo.bmp.biometric.interfaces.BiometricsStandardApplicationHandler;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import java.io.Serializable;
import java.util.List;

/**
 * BiometricLoginActivity is an example activity that shows a way to add biometrics to a login flow.
 */
public class BiometricLoginActivity extends BaseActivity implements BiometricCallback, View.OnClickListener {

    protected TextView titleText;
    protected TextViewComponent subtitleText;
    ImageView imageView;
    protected SecondaryButtonComponent leftBtn;
    protected PrimaryButtonComponent rightBtn;
    protected BiometricManager mBiometricManager;

    private Serializable notificationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.biometric_login_activity);

        // Without the extra, notificationData stays null and null is what the handler receives on
        // success or rejection.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("DATA_KEY")) {
            notificationData = bundle.getSerializable("DATA_KEY");
        }

        imageView = findViewById(R.id.introLogo);
        rightBtn = findViewById(R.id.rightButton);
        leftBtn = findViewById(R.id.leftButton);

        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);

        imageView.setImageResource(R.drawable.ic_introflow_biometrics);
        titleText.setText(R.string.biometric_title);
        subtitleText.setText(R.string.biometric_description);

        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);

        // Authentication starts as soon as the screen is created. The right button restarts it
        // through the same method.
        startBiometricCheck();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        // Reads titleText and subtitleText, so it fails with a NullPointerException if it runs
        // before onCreate has bound them.
        titleText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(titleText, BIFont.H2_Bold);

        subtitleText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(subtitleText, BIFont.Body_Regular);
    }

    /**
     * Method to invoke the biometric dialog.
     */
    private void startBiometricCheck() {
        // Each call builds a new manager and replaces mBiometricManager, so a retry gets a fresh
        // CancellationSignal. The one from a cancelled attempt stays cancelled.
        mBiometricManager = new BiometricManager.BiometricBuilder(BiometricLoginActivity.this)
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(getString(R.string.biometric_subtitle))
                .setDescription(getString(R.string.biometric_description))
                .setNegativeButtonText(getString(R.string.btn_title_close))
                .setAllowedAuthenticators(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();

        //start authentication
        mBiometricManager.authenticate(BiometricLoginActivity.this, this, true);
    }

    /**
     * Method gets called on successful check
     */
    protected void onCheckSuccessful() {
        BiometricsStandardApplicationHandler.getInstance().onBiometricsRecognized(BiometricLoginActivity.this, notificationData);
    }

    /**
     * Method gets called on failed check
     */
    protected void onCheckFailed() {
        // Not needed
    }


    /**
     * This method is called if the SDK Version does not support BIOMETRIC
     */
    @Override
    public void onSdkVersionNotSupported() {
        showToast(getString(R.string.biometric_error_sdk_not_supported), Toast.LENGTH_LONG);
        onCheckFailed();
    }

    /**
     * This method is called if hardware does not support BIOMETRIC
     */
    @Override
    public void onBiometricAuthenticationNotSupported() {
        showToast(getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG);
        onCheckFailed();
    }

    /**
     * This method is called if BIOMETRIC is not available
     */
    @Override
    public void onBiometricAuthenticationNotAvailable() {
        showToast(getString(R.string.biometric_error_biometrics_not_registered_on_device), Toast.LENGTH_LONG);
        onCheckFailed();
    }

    /**
     * This method is called if BIOMETRIC permission is not granted
     */
    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        showToast(getString(R.string.biometric_error_permission_not_granted), Toast.LENGTH_LONG);
        onCheckFailed();

    }

    /**
     * This method is called if an internal error occurs
     */
    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        // The error is the literal message passed by the manager, not a string resource, so it is
        // shown untranslated.
        showToast(error, Toast.LENGTH_LONG);
        onCheckFailed();

    }


    /**
     * This method is called if BIOMETRIC authentication fails
     */
    @Override
    public void onAuthenticationFailed() {
        showToast(getString(R.string.biometric_failure), Toast.LENGTH_LONG);
        onCheckFailed();
    }

    /**
     * This method is called when the authentication is cancelled
     */
    @Override
    public void onAuthenticationCancelled() {
        showToast(getString(R.string.biometric_cancelled), Toast.LENGTH_LONG);
        // Cancels only the current manager's signal. The next startBiometricCheck creates a new
        // one.
        mBiometricManager.cancelAuthentication();
    }

    /**
     * This method is called after a successful fingerprint authentication attempt.
     *
     * @param result authentication result
     */
    @Override
    public void onAuthenticationSuccessful(FingerprintManagerCompat.AuthenticationResult result) {
        // The fingerprint path and the biometric prompt path both end in the same success
        // handling.
        onCheckSuccessful();
    }

    /**
     * This method is called after a successful biometric prompt authentication attempt.
     *
     * @param result authentication result
     */
    @Override
    public void onAuthenticationSuccessful(BiometricPrompt.AuthenticationResult result) {
        onCheckSuccessful();
    }

    /**
     * This method is called after help
     *
     * @param code   help code
     * @param reason help reason
     */
    @Override
    public void onAuthenticationHelp(int code, CharSequence reason) {
        // A null reason shows nothing and does not count as a failure.
        if (reason != null) {
            showToast(reason.toString(), Toast.LENGTH_LONG);
        }
    }

    /**
     * This method is called after error
     *
     * @param code  error code
     * @param error error
     */
    @Override
    public void onAuthenticationError(int code, CharSequence error) {
        // onCheckFailed runs even when error is null, so every error is treated as a failure.
        if (error != null) {
            showToast(error.toString(), Toast.LENGTH_LONG);
        }
        onCheckFailed();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view are ignored.
        int id = view.getId();
        if (id == R.id.leftButton) {
            // Declining hands control to the handler with whatever notificationData was received,
            // possibly null.
            BiometricsStandardApplicationHandler.getInstance().onBiometricsRejected(BiometricLoginActivity.this, notificationData);
        } else if (id == R.id.rightButton) {
            startBiometricCheck();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops the child back stack of the first visible fragment that has entries.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                FragmentManager childFm = fragment.getChildFragmentManager();
                if (childFm.getBackStackEntryCount() > 0) {
                    childFm.popBackStack();
                    return;
                }
            }
        }
        // Only when no visible fragment has child entries does finishAffinity close this activity
        // and those below it in the task.
        finishAffinity();
    }
}
