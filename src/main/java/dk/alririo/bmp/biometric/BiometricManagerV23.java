/*
 * Runs a fingerprint check through FingerprintManagerCompat and can bind it to an AES key held in
 * the Android keystore. displayBiometricPromptV23 is the entry point. It generates the key, builds
 * a cipher from it, wraps that in a CryptoObject and starts authentication, sending each result on
 * to a BiometricCallback. Any keystore or cipher failure is logged, and the check then runs
 * without a crypto object. context must be set before display, since the fingerprint manager is
 * obtained from it.
 */
package dk.alririo.bmp.biometric;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import dk.alririo.bmp.bicore.log.LogsHandler;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Fingerprint check for devices without BiometricPrompt, and the keystore key and cipher that
 * bind an authentication to this device.
 */
public class BiometricManagerV23 {

    /**
     * Keystore alias: generateKey creates the key under this name and initCipher loads it back by
     * the same name.
     */
    private static final String KEY_NAME = "BiometricLoginKey";
    private static final String KEYSTORE = "AndroidKeyStore";

    protected Context context;
    protected String title;
    protected String subtitle;
    protected String description;
    protected String negativeButtonText;
    /**
     * Passed to authenticate so the running check can be cancelled through this signal.
     */
    protected final CancellationSignal mCancellationSignalV23 = new CancellationSignal();

    private Cipher cipher;

    protected void generateKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            // The key can only be used after the user authenticates, which ties a successful check
            // to the key. CBC with PKCS7 must match the transformation initCipher requests.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            // no keystore on this device: the check runs without a crypto object
            LogsHandler.logException(e);
        }
    }

    protected boolean initCipher(boolean useCipher) {
        // Cleared first so that every false return leaves cipher null and
        // displayBiometricPromptV23 passes no crypto object.
        cipher = null;
        if (!useCipher) {
            return false;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            // The Android keystore must be loaded with null before keys can be read from it.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Cipher initialized = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // If generateKey failed there is no key, init throws, and the catch below returns
            // false.
            initialized.init(Cipher.ENCRYPT_MODE, key);
            cipher = initialized;
            return true;
        } catch (Exception e) {
            LogsHandler.logException(e);
            return false;
        }
    }

    protected void displayBiometricPromptV23(final BiometricCallback biometricCallback, boolean useCipher) {
        if (useCipher) {
            generateKey();
        }
        // Without a cipher the check still runs, but the result carries no crypto object.
        FingerprintManagerCompat.CryptoObject cryptoObject = initCipher(useCipher) ? new FingerprintManagerCompat.CryptoObject(cipher) : null;

        // Flags are 0, and the null Handler at the end makes the platform deliver the callbacks on
        // the main thread.
        FingerprintManagerCompat.from(context).authenticate(cryptoObject, 0, mCancellationSignalV23,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        biometricCallback.onAuthenticationError(errMsgId, errString);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        biometricCallback.onAuthenticationHelp(helpMsgId, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        biometricCallback.onAuthenticationSuccessful(result);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        biometricCallback.onAuthenticationFailed();
                    }
                }, null);
    }
}
