/*
 * WebView client that hands link navigations to an external ACTION_VIEW activity and stops the
 * page from loading them. When no app can open a link, it lets the WebView load it instead.
 */
package dk.alririo.binewsstandard.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps an article's body in its web view: a tapped link opens in the browser instead.
 */
public class NewsWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openExternally(view, request.getUrl());
    }

    /**
     * The string form serves older Android versions that do not call the request form; both forms
     * share openExternally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openExternally(view, Uri.parse(url));
    }

    private boolean openExternally(WebView view, Uri uri) {
        try {
            // NEW_TASK is needed because the view's context need not be an activity.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Returning false lets the WebView load the link itself.
            return false;
        }
        return true;
    }
}
