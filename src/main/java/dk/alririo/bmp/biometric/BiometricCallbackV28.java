/*
 * Adapts the androidx BiometricPrompt callback to the app's BiometricCallback by forwarding
 * success, failure and error one to one with their arguments unchanged. Help events are not
 * overridden, so they never reach BiometricCallback.onAuthenticationHelp.
 */
package dk.alririo.bmp.biometric;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

/**
 * Passes the BiometricPrompt results on to a {@link BiometricCallback}.
 */
public class BiometricCallbackV28 extends BiometricPrompt.AuthenticationCallback {

    private final BiometricCallback biometricCallback;

    public BiometricCallbackV28(BiometricCallback biometricCallback) {
        this.biometricCallback = biometricCallback;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        biometricCallback.onAuthenticationSuccessful(result);
    }

    @Override
    public void onAuthenticationFailed() {
        biometricCallback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
        biometricCallback.onAuthenticationError(errorCode, errString);
    }
}
