/*
 * Test-side stand-in (Robolectric shadow) for AppAuth's DefaultConnectionBuilder, which opens only
 * https connections: the stand-in sign-in provider of the runs and tests serves plain http on
 * 127.0.0.1. It opens the same connection for any scheme. Registered through
 * src/test/resources/robolectric.properties (shadows, instrumentedPackages=net.openid.appauth).
 */
package dk.alririo.biopenidlogin;

import android.net.Uri;

import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@Implements(DefaultConnectionBuilder.class)
public class ShadowDefaultConnectionBuilder {

    @Implementation
    protected HttpURLConnection openConnection(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(10_000);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
