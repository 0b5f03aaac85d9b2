/*
 * Activity that plays a video URL taken from its intent extras inside a full-window iframe in a
 * WebView. YouTube and Vimeo links are first converted to embed URLs by the common application
 * handler; any other URL is embedded unchanged. Before the generated page is loaded, the WebView
 * gets JavaScript, third-party cookies and a chrome client that can go fullscreen.
 */
package dk.alririo.binewsstandard.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import dk.alririo.binewsstandard.R;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.VideoType;
import dk.alririo.common.views.utils.VideoUtils;
import dk.alririo.common.widgets.ChromeTabWebClient;

public class WebPlayer extends AppCompatActivity {

    public static final String URL_KEY = "url_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_player_layout);
        // Expects the starting intent to carry extras with the video URL under URL_KEY; a missing
        // key yields null.
        String videoUrl = getIntent().getExtras().getString(URL_KEY, null);
        String embedUrl = "";
        CommonStandardApplicationHandler commonStandardApplicationHandler = CommonStandardApplicationHandler.getInstance();
        if(VideoUtils.isYoutubeVideo(videoUrl)){
            embedUrl = commonStandardApplicationHandler.getEmbedUrl(videoUrl, VideoType.YOUTUBE);
        } else if(VideoUtils.isVimeoVideo(videoUrl)){
            embedUrl = commonStandardApplicationHandler.getEmbedUrl(videoUrl, VideoType.VIMEO);
        } else {
            embedUrl = videoUrl;
        }
        // The URL is HTML-escaped before it goes into the src attribute, so quotes or ampersands
        // cannot end the attribute early; String.valueOf turns a null into "null".
        String iframe = "<html>\n" +
                "<head>\n" +
                "</head>\n" +
                "<body bgcolor=\"#000000\" style=\"margin:0px;padding:0px;overflow:hidden\">\n" +
                "    <iframe src=\"" + TextUtils.htmlEncode(String.valueOf(embedUrl)) + "\" frameborder=\"0\" style=\"overflow:hidden;overflow-x:hidden;overflow-y:hidden;height:100%;width:100%;position:absolute;top:0px;left:0px;right:0px;bottom:0px\" height=\"100%\" width=\"100%\"></iframe>\n" +
                "</body>\n" +
                "</html>";
        WebView webView = findViewById(R.id.webView);
        FrameLayout fullScreenLayout = findViewById(R.id.fullScreenWebVideoView);

        webView.setWebViewClient(new ChromeTabWebClient());
        // The chrome client swaps the video into fullScreenLayout when the page requests
        // fullscreen.
        FullscreenChromeClient chromeClient = new FullscreenChromeClient(webView, fullScreenLayout);
        chromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(this, 10, 1));
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Third-party cookies are enabled for this WebView instance only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.loadDataWithBaseURL("file:///android_asset/", iframe,
                "text/html", "UTF-8", "");
    }

}
