/*
 * Picks a Media3 DataSource.Factory by URI scheme: file URIs go to DefaultDataSource, content URIs
 * to ContentDataSource, and anything else, null included, to an OkHttp data source. The HTTP path
 * derives a client from the app's shared BIHttpClient and adds an interceptor. That interceptor
 * puts application headers on requests whose URL the application handler marks as needing them.
 */
package dk.alririo.common.widgets.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ExoPlayerUtils {
    public static DataSource.Factory getFactory(Context context,Uri uri) {
        if (uri == null) {
            return getUrlFactory(context);
        }
        // The scheme comparison is exact and case-sensitive, so an https URI, or any unrecognised
        // scheme, ends up with the OkHttp factory.
        if ("file".equals(uri.getScheme())) {
            return getFileFactory(context);
        } else if ("content".equals(uri.getScheme())) {
            return getContentFactory(context);
        }
        return getUrlFactory(context);
    }

    private static DataSource.Factory getContentFactory(Context context) {
        // Reads through the context's ContentResolver, as ContentDataSource does.
        return () -> new ContentDataSource(context);
    }

    private static OkHttpDataSource.Factory getUrlFactory(Context context) {
        // newBuilder derives a separate client, so the interceptor applies only to media requests
        // and not to the shared client.
        OkHttpClient httpClient = BIHttpClient.getInstance(context,true).getHttpClient()
                .newBuilder().addInterceptor(new HeaderInterceptor()).build();
        Call.Factory callFactory = (Call.Factory) request -> httpClient.newCall(request);
        return new OkHttpDataSource.Factory(callFactory);
    }

    private static DataSource.Factory getFileFactory(Context context) {
        // The false argument disallows cross-protocol redirects for this data source.
        return () -> new DefaultDataSource(context,false);
    }

    public static class HeaderInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            // The decision is made on the full URL string; when it is false the request passes
            // through unchanged.
            if (CommonStandardApplicationHandler.getInstance().urlNeedsHTTPHeaders(url)) {
                Uri uri = Uri.parse(url);
                // The OkHttp URL is reparsed into an Android Uri because the header lookup takes
                // that type.
                Map<String,String> headers = BaseApplicationController.getInstance().getHTTPHeaders(uri);
                Headers.Builder builder = request.headers().newBuilder();
                for (Map.Entry<String,String> header : headers.entrySet()) {
                    builder.set(header.getKey(),header.getValue());
                }
                Headers h = builder.build();
                // The data source's own headers (Range and the like) stay; the application's map
                // adds its headers and replaces those of the same name.
                Request newRequest = request.newBuilder().headers(h).build();
                return chain.proceed(newRequest);
            }
            return chain.proceed(request);
        }
    }
}
