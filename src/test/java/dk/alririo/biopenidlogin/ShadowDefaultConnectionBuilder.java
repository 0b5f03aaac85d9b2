/*
 * Test-side stand-in (Robolectric shadow) for AppAuth's DefaultConnectionBuilder, which opens only
 * https connections: the stand-in sign-in provider of the runs and tests serves plain http on
 * 127.0.0.1. It opens https, and plain http to the loopback address alone. Registered through
 * src/test/resources/robolectric.properties (shadows, instrumentedPackages=net.openid.appauth).
 */
package dk.alririo.biopenidlogin;

import android.net.Uri;

import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.InetAddress;
import java.net.HttpURLConnection;
import java.net.URL;

@Implements(DefaultConnectionBuilder.class)
public class ShadowDefaultConnectionBuilder {

    @Implementation
    protected HttpURLConnection openConnection(Uri uri) throws IOException {
        if (!"https".equals(uri.getScheme()) && !InetAddress.getByName(uri.getHost()).isLoopbackAddress()) {
            throw new IllegalArgumentException("only https connections, or http to the loopback address, are permitted");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(10_000);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
