/*
 * Web view client that hands each non-empty link the page tries to open to an AppUtils opener
 * chosen by scheme, and asks the user whether to proceed on SSL errors. Requests whose host
 * matches the application's running instance are fetched again through one shared OkHttp client,
 * carrying the web view's headers plus the application's HTTP headers, and the response stream
 * goes back to the web view. Any other request returns null, so the web view loads it itself.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;


import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Web view client that opens links in external apps and loads requests to the running instance through OkHttp.
 */

public class ChromeTabWebClient extends WebViewClient{

    /**
     * Shared by all instances: the first client constructed creates it and later ones reuse it.
     */
    protected static OkHttpClient okHttpClient; // once instantiated, never removed again

    public ChromeTabWebClient(){
        super();

        if(okHttpClient == null){
            okHttpClient = new OkHttpClient();
        }
    }

    /**
     * Whatever the chosen AppUtils call returns is passed back as the handled flag, where true
     * stops the web view from loading the URL itself; an empty or null URL returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            Context context = view.getContext();
            // Checks run in order: http or https first, then tel:, then mailto:, and any other
            // scheme, such as a custom app scheme, is tried as a deep link.
            if (URLUtil.isNetworkUrl(url)) {
                result = AppUtils.openWebAddress(context, url);
            } else if (url.startsWith("tel:")) {
                result = AppUtils.openPhoneNumber(context, url);
            } else if (MailTo.isMailTo(url)) {
                result = AppUtils.openEmailAddress(context, url);
            }else{
                result = AppUtils.tryOpenDeepLink(context, url);
            }
        }
        return result;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The choice is left to the user: Continue calls proceed and Cancel calls cancel on the
        // handler.
        AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
        dialog.setMessage(view.getContext().getString(R.string.notification_error_ssl_cert_invalid, error.getUrl()));
        dialog.setPositiveButton(R.string.btn_title_continue, (dialogInterface, i) -> handler.proceed());
        dialog.setNegativeButton(R.string.btn_title_cancel, (dialogInterface, i) -> handler.cancel());

        AlertDialog alert = dialog.create();
        alert.show();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Both overloads end in getInterceptedResource; the older String overload has no request
        // headers, so it passes null.
        return getInterceptedResource(request.getUrl().toString(), request.getRequestHeaders());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return getInterceptedResource(url, null);
    }

    /**
     * Returns null to let the web view load the URL normally, or a response built from an OkHttp
     * call that blocks the calling thread until the server answers.
     */
    protected WebResourceResponse getInterceptedResource(String url, Map<String, String> headers){
        BaseApplicationController controller = BaseApplicationController.getInstance();
        String runningInstance = controller.getRunningInstance();

        // Reject intercept if not targeting the running instance
        if(!URLUtil.isNetworkUrl(url) || !isRunningInstanceUrl(url, runningInstance)){
            // For example, a data: URL or a request to any other host ends here.
            return null;
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(url);

        // Carry the web view's request headers with the request
        if(headers != null){
            for(Map.Entry<String,String> entry: headers.entrySet()){
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        // Add the application's HTTP headers
        for(Map.Entry<String,String> entry: controller.getHTTPHeaders().entrySet()){
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        // addHeader appends, so a header name present in both maps is sent twice rather than
        // replaced.
        Request request = requestBuilder.build();
        try {
            Response response = okHttpClient.newCall(request).execute();

            // When the server sends no content-type, text/plain is passed to the web view.
            String mime = response.header("content-type", "text/plain");
            // The content-encoding value becomes the response's encoding argument, and utf-8 is
            // used when the header is absent.
            String encoding = response.header("content-encoding", "utf-8");
            // The body stream is handed over unread, and the web view reads from it.
            InputStream in = response.body().byteStream();

            return new WebResourceResponse(mime, encoding, in);
        } catch (IOException e) {
            // A network failure is logged and null is returned, so the web view then tries the
            // load on its own.
            LogsHandler.logException(e);
        }
        return null;
    }

    public static boolean isRunningInstanceUrl(String url, String runningInstance){
        String host = Uri.parse(url).getHost();
        String instanceUrl = URLUtil.isNetworkUrl(runningInstance) ? runningInstance : "https://" + runningInstance;
        String instanceHost = Uri.parse(instanceUrl).getHost();
        // A URL with no host, such as a relative or opaque URI, never matches.
        return host != null && host.equalsIgnoreCase(instanceHost);
    }
}
