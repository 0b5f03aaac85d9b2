/*
 * Builds the two login entry intents and formats phone numbers. The public intent opens the BMP
 * login screen, flagged as the default user, to sign in at once with the shared public account.
 * The private intent only targets the OpenID login screen and carries no extras.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;

import dk.alririo.bilogin.views.activities.BMPLoginActivity;
import dk.alririo.biopenidlogin.views.activities.OpenIdLoginActivity;

import java.util.Locale;

public class Utils {

    public static Intent getPublicLoginIntent(Context context) {

        Intent intent = new Intent(context, BMPLoginActivity.class);
        intent.putExtra("IS_DEFAULT_USER", true);
        intent.putExtra("AUTOMATICALLY_LOGIN_KEY", true);
        intent.putExtra("USERNAME_KEY", AppConstants.PUBLIC_USERNAME);
        intent.putExtra("PASSWORD_KEY", AppConstants.PUBLIC_PASSWORD);

        return intent;

    }

    public static Intent getPrivateLoginIntent(Context context) {

        Intent intent = new Intent(context, OpenIdLoginActivity.class);

        return intent;
    }

    /**
     * Formats a phone number for the device locale's country. A number that can't be formatted is
     * returned as it is.
     */
    public static String formatForDefaultCountry(String number) {
        // The device locale's country code, such as "DK" for a Danish locale, picks the formatting
        // rules.
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }
}
