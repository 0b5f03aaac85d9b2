package dk.alririo.bmp.biometric;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * This class can be used to start and show the biometric dialog using {@link BiometricPrompt}.
 */
public class BiometricManager extends BiometricManagerV23 {


    /**
     * Comes from the builder and stays 0 if setAllowedAuthenticators was never called.
     */
    protected final int allowedAuthenticators;
    /**
     * Created once per manager and never reset. Once cancelled it stays cancelled, so a new
     * attempt needs a new manager.
     */
    protected final CancellationSignal mCancellationSignal = new CancellationSignal();
    /**
     * The prompt shown by the last call to displayBiometricPrompt, or null if none was shown.
     */
    private BiometricPrompt mBiometricPrompt;

    protected BiometricManager(BiometricBuilder builder) {
        // These fields are declared in the superclass and are only read after construction.
        context = builder.context;
        title = builder.title;
        subtitle = builder.subtitle;
        description = builder.description;
        negativeButtonText = builder.negativeButtonText;
        allowedAuthenticators = builder.allowedAuthenticators;
    }

    /**
     * This method can be used to start the authentication dialog.
     *
     * @param activity {@link FragmentActivity} is used to show popup for Biometric.
     * @param callback error or success callback will come on this object for the operation performed.
     * @param useCipher whether a key is generated and a cipher is initialised for the authentication.
     */
    public void authenticate(@NonNull FragmentActivity activity, @NonNull BiometricCallback callback, boolean useCipher) {
        // Checks run in a fixed order and stop at the first null, so the callback gets exactly one
        // error. Empty strings pass.
        if (title == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog title cannot be null");
            return;
        }

        if (subtitle == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog subtitle cannot be null");
            return;
        }

        if (description == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog description cannot be null");
            return;
        }

        if (negativeButtonText == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog negative button text cannot be null");
            return;
        }

        // The status check always uses BIOMETRIC_WEAK, whatever allowedAuthenticators holds;
        // allowedAuthenticators only reaches the prompt. On failure the callback has already been
        // told, so this just returns.
        if (!BiometricUtils.checkBiometricsStatus(context, callback, androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            return;
        }

        displayBiometricDialog(activity, callback, useCipher);
    }

    /**
     * This method cancels the fingerprint authentication.
     */
    public void cancelAuthentication() {
        // isBiometricPromptEnabled always returns true, so only mCancellationSignal and the shown
        // prompt are ever cancelled here.
        if (BiometricUtils.isBiometricPromptEnabled()) {
            if (!mCancellationSignal.isCanceled())
                mCancellationSignal.cancel();
            if (mBiometricPrompt != null)
                mBiometricPrompt.cancelAuthentication();
        } else {
            if (!mCancellationSignalV23.isCanceled())
                mCancellationSignalV23.cancel();
        }
    }

    /**
     * This method will start the biometric prompt or the fallback dialog.
     *
     * @param activity {@link FragmentActivity} is used to show popup for Biometric.
     * @param callback error or success callback will come on this object for the operation performed.
     */
    private void displayBiometricDialog(FragmentActivity activity, @NonNull BiometricCallback callback, boolean useCipher) {
        if (BiometricUtils.isBiometricPromptEnabled()) {
            displayBiometricPrompt(activity, callback, useCipher);
        } else {
            displayBiometricPromptV23(callback, useCipher);
        }
    }

    private void displayBiometricPrompt(FragmentActivity activity, @NonNull BiometricCallback callback, boolean useCipher) {
        // The key is generated before initCipher runs. initCipher still receives useCipher, so it
        // is called even when no key was made.
        if (useCipher) generateKey();

        // Confirmation is not required, so passive biometrics such as face finish without an extra
        // tap. The library rejects a negative button combined with DEVICE_CREDENTIAL when
        // building.
        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setAllowedAuthenticators(allowedAuthenticators)
                .setConfirmationRequired(false);
        if ((allowedAuthenticators & androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
            promptInfoBuilder.setNegativeButtonText(negativeButtonText);
        }

        // Results are delivered on the main thread through BiometricCallbackV28, which wraps the
        // given callback.
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity,
                ContextCompat.getMainExecutor(context),
                new BiometricCallbackV28(callback));

        mBiometricPrompt = biometricPrompt;
        initCipher(useCipher);
        biometricPrompt.authenticate(promptInfoBuilder.build());
    }

    /**
     * The builder class for {@link BiometricManager}
     */
    public static class BiometricBuilder {
        private final Context context;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;
        private int allowedAuthenticators;

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        /**
         * To set the title to display.
         *
         * @param title Title to be set as dialog box header.
         * @return {@link BiometricBuilder} builder.
         */
        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * To set the subtitle to display.
         *
         * @param subtitle Subtitle to display in the dialog box.
         * @return {@link BiometricBuilder} builder.
         */
        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * To set the description to display.
         *
         * @param description Description to be displayed inside dialog box.
         * @return {@link BiometricBuilder} builder.
         */
        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * To set negative button text for dialog box.
         *
         * @param negativeButtonText Title for the negative button.
         * @return {@link BiometricBuilder} builder.
         */
        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        /**
         * To set allowed Authenticators for the dialog box.
         *
         * @param allowedAuthenticators the authenticators used for the operation
         * @return {@link BiometricBuilder} builder.
         */
        public BiometricBuilder setAllowedAuthenticators(int allowedAuthenticators) {
            this.allowedAuthenticators = allowedAuthenticators;
            return this;
        }

        /**
         * Create an instance of Biometric Dialog Manager.
         *
         * @return {@link BiometricManager} instance.
         */
        public BiometricManager build() {
            // Nothing is validated here. Null strings are reported only when authenticate is
            // called.
            return new BiometricManager(this);
        }
    }

}
