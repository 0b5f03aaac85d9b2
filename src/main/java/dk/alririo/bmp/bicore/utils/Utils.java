/*
 * Shared helpers that read their settings from string resources through BmpApplication. They
 * supply the trust-store password, a connectivity check and an OkHttp CertificatePinner. The
 * pinner combines one hostname pinned to two resource keys with any extra pins the application
 * holds.
 */
package dk.alririo.bmp.bicore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.R;
import dk.alririo.bmp.bicore.config.PublicKeyPinning;

import okhttp3.CertificatePinner;

public class Utils {

    private static Utils instance = null;

    /**
     * Lazily creates the shared instance on the first call and returns that same object on later
     * calls.
     */
    public static Utils getInstance() {
        if (instance == null) {
            instance = new Utils();
        }

        return instance;
    }

    /**
     * Password of the BKS trust stores (SslUtils), from the string resource bks_password.
     */
    public static char[] getBksPassword() {
        return BmpApplication.getInstance().getString(R.string.bks_password).toCharArray();
    }

    public boolean getInternetConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Returns false when there is no active network at all, and otherwise reflects whether
        // that network reports being connected.
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    public CertificatePinner getCertificatePinner() {
//Add SSL pinning
        CertificatePinner.Builder builder = new CertificatePinner.Builder();

        builder.add(BmpApplication.getInstance().getString(R.string.star_alririo_dk_hostname),
                BmpApplication.getInstance().getString(R.string.star_alririo_dk_digicert_public_key),
                BmpApplication.getInstance().getString(R.string.star_alririo_dk_globessl_public_key));

        // Extra pins are optional. A null or empty list leaves only the two resource-defined pins,
        // and each entry adds one hostname with a single key.
        if (BmpApplication.getInstance().getPublicKeys() != null && BmpApplication.getInstance().getPublicKeys().size() > 0) {
            for (PublicKeyPinning publicKeyPinning :  BmpApplication.getInstance().getPublicKeys()) {
                builder.add(publicKeyPinning.getHostname(), publicKeyPinning.getPublicKey());
            }
        }

        return builder.build();
    }
}
