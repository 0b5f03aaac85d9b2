/*
 * Shows web-hosted video inside a WebView by wrapping the link in a full-page iframe.
 * openVideoPlayer makes the WebView stored at construction visible, then hands that WebView, the
 * root container and the fullscreen frame to initExternalMediaPlayer. That method rewrites YouTube
 * and Vimeo links through the application handler, builds the page, sets up the WebView's clients
 * and settings, and loads it. onMediaDestroy forwards to releasePlayer; releasePlayer, onPause and
 * onResume have empty bodies here, so subclasses supply any lifecycle behaviour by overriding
 * them.
 */
package dk.alririo.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.utils.VideoUtils;
import dk.alririo.common.widgets.ChromeTabWebClient;

public class VideoPlayerHandler {

    protected final ViewGroup rootContainer;
    protected final WebView externalVideoView;
    protected final FrameLayout fullScreenVideo;

    private final Activity activity;

    public VideoPlayerHandler(Activity activity, WebView externalVideoView, FrameLayout fullScreenVideo, ViewGroup rootContainer) {
        this.activity = activity;
        this.externalVideoView = externalVideoView;
        this.fullScreenVideo = fullScreenVideo;
        this.rootContainer = rootContainer;
    }

    public void onPause() {
    }
    public void onResume() {
    }
    public void onMediaDestroy() {
        releasePlayer();
    }

    protected void releasePlayer() {
    }

    /**
     * Only links recognised as YouTube or Vimeo are rewritten through getEmbedUrl. Any other link
     * goes into the iframe unchanged.
     */
    public void initExternalMediaPlayer(ViewGroup activityContainer, WebView webView, FrameLayout fullScreenVideo, String embedUrl) {
        CommonStandardApplicationHandler standardApplicationHandler = CommonStandardApplicationHandler.getInstance();

        String updatedEmbedUrl = embedUrl;
        if (VideoUtils.isYoutubeVideo(embedUrl)) {
            updatedEmbedUrl = standardApplicationHandler.getEmbedUrl(embedUrl, VideoType.YOUTUBE);
        } else if (VideoUtils.isVimeoVideo(embedUrl)) {
            updatedEmbedUrl = standardApplicationHandler.getEmbedUrl(embedUrl, VideoType.VIMEO);
        }

        // htmlEncode escapes quotes and angle brackets, so the URL cannot end the src attribute
        // early. String.valueOf turns a null URL into the literal text "null".
        String html = "<html>\n" + "<head>\n" +
                "</head>\n" +
                "<body bgcolor=\"#000000\" style=\"margin:0px;padding:0px;overflow:hidden\">\n" +
                "    <iframe src=\"" + TextUtils.htmlEncode(String.valueOf(updatedEmbedUrl)) + "\" allowfullscreen=\"allowfullscreen\" frameborder=\"0\" style=\"overflow:hidden;overflow-x:hidden;overflow-y:hidden;height:100%;width:100%;position:absolute;top:0px;left:0px;right:0px;bottom:0px\" height=\"100%\" width=\"100%\"></iframe>\n" +
                "</body>\n" +
                "</html>";

        webView.setWebViewClient(new ChromeTabWebClient());
        // The chrome client gets the activity container and the fullscreen frame, so it can move
        // the video into the frame when the page asks for fullscreen. The toggle handler receives
        // the activity and two orientation constants.
        FullscreenChromeClient chromeClient = new FullscreenChromeClient(activityContainer, fullScreenVideo);
        chromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(activity,
                            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The iframe content comes from a different origin than the local page, so its cookies
        // count as third-party and are refused unless this is enabled.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // The asset folder is the page's base URL and the history URL is empty. JavaScript and the
        // clients are configured above, so they already apply when loading starts.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "");
    }

    /**
     * Uses the views passed to the constructor. The WebView is made visible before the page loads.
     */
    public void openVideoPlayer(String mediaSource) {
        externalVideoView.setVisibility(View.VISIBLE);
        initExternalMediaPlayer(rootContainer, externalVideoView, fullScreenVideo, mediaSource);
    }
}
