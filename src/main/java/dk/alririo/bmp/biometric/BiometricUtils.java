package dk.alririo.bmp.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * A utility class to perform some tasks such as checking Biometric permission or Biometric hardware availability.
 */
public class BiometricUtils {

    private BiometricUtils() {
        // Throws so that the class is never instantiated, even through reflection.
        throw new IllegalStateException("Utility class");
    }

    public static boolean isBiometricEnabledOnDevice(Context ctx) {
        return BiometricUtils.isBiometryAvailable(ctx, androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    /**
     * This method will check for fingerprint hardware if available
     *
     * @param ctx context
     * @return hardware available or not
     */
    public static boolean isHardwareSupported(Context ctx) {
        // Only fingerprint hardware counts here. A device with only face or iris sensors gives
        // false.
        FingerprintManagerCompat fingerPrintManagerCompat = FingerprintManagerCompat.from(ctx);
        return fingerPrintManagerCompat.isHardwareDetected();
    }

    /**
     * This method will check for fingerprints/ Biometrics if available.
     * Only missing hardware, unavailable hardware and no enrolled biometrics count as not available.
     */
    public static boolean isBiometryAvailable(Context ctx, int allowedAuthenticators) {
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(ctx);
        // Unlisted results, such as a required security update or an unknown status, fall through
        // to true, so the prompt is still attempted.
        switch (biometricManager.canAuthenticate(allowedAuthenticators)) {
            case androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS:
                return true;
            case androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * This method will check for biometric or fingerprint permission availability.
     *
     * @param ctx context
     * @return permission available or not
     */
    public static boolean isPermissionGranted(Context ctx) {
        if (isBiometricPromptEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ActivityCompat.checkSelfPermission(ctx, Manifest.permission.USE_BIOMETRIC) == PackageManager.PERMISSION_GRANTED;
        }
        return ActivityCompat.checkSelfPermission(ctx, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This method determines if the biometric prompt should be used.
     * The biometric prompt is always enabled.
     *
     * @return {@code true}
     */
    public static boolean isBiometricPromptEnabled() {
        // Always true. Every caller therefore takes the BiometricPrompt path and checks
        // USE_BIOMETRIC on API 28 and above.
        return true;
    }

    /**
     * To check permission, hardware support and enrolled biometrics
     *
     * @param ctx                 Context
     * @param callback            BiometricCallback
     * @param allowedAuthenticators allowedAuthenticators
     * @return true or false
     */
    public static boolean checkBiometricsStatus(Context ctx, BiometricCallback callback, int allowedAuthenticators) {
        // Permission is checked first, then hardware, then enrollment. The first failure triggers
        // one callback, and a null callback just gets false.
        if (!isPermissionGranted(ctx)) {
            if (callback != null)
                callback.onBiometricAuthenticationPermissionNotGranted();
            return false;
        }

        if (!isHardwareSupported(ctx)
                && androidx.biometric.BiometricManager.from(ctx).canAuthenticate(allowedAuthenticators) == androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            if (callback != null)
                callback.onBiometricAuthenticationNotSupported();
            return false;
        }

        if (!isBiometryAvailable(ctx, allowedAuthenticators)) {
            if (callback != null)
                callback.onBiometricAuthenticationNotAvailable();
            return false;
        }

        return true;
    }

}
