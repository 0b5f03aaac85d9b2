/*
 * Shows an embedded video in a list row: the bound model's value goes to the application handler,
 * which returns embed HTML, and a WebView renders that HTML. The WebView is set up once, in the
 * constructor, with JavaScript, DOM storage, third-party cookies and a fixed user agent. Its web
 * client shows the progress view while a page loads and hides it when loading finishes or fails.
 * An optional fullscreen chrome client is attached when one is given, and the WebView is destroyed
 * when the owning lifecycle reaches ON_DESTROY.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.ChromeTabWebClient;

import io.reactivex.rxjava3.disposables.Disposable;

public class VideoEmbedContentItemVH extends BaseContentItemVH
{
    protected final WebView videoWebView;
    protected final View webViewProgressBar;
    protected Disposable actionSubscriber;

    protected final FullscreenChromeClient fullscreenChromeClient;


    public static VideoEmbedContentItemVH newInstance(ViewGroup parent, SimpleListItemClick itemClick, FullscreenChromeClient fullscreenChromeClient)
    {
        // The row is inflated without being attached, so the parent only supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_video_embed, parent, false);
        VideoEmbedContentItemVH vh = new VideoEmbedContentItemVH(view, fullscreenChromeClient);
        vh.setItemClickListener(itemClick);
        return vh;
    }

    protected VideoEmbedContentItemVH(View itemView, FullscreenChromeClient fullscreenChromeClient)
    {
        super(itemView);
        this.fullscreenChromeClient = fullscreenChromeClient;
        videoWebView = itemView.findViewById(R.id.videoWebView);
        webViewProgressBar = itemView.findViewById(R.id.webViewProgressBar);

        // Must run after both views and fullscreenChromeClient are assigned, because initWebView
        // reads all three.
        initWebView();
    }

    @Override
    public void bindView(ContentItemModel model, long sortOrder)
    {
        super.bindView(model, sortOrder);

        // The model's value is the video source; an empty value hides the WebView instead of
        // loading anything.
        loadAndDisplayVideoFrame(model.getValue());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onOwnerDestroy()
    {
        super.onOwnerDestroy();
        // Runs after the base cleanup; once destroyed, this WebView cannot load again, so the
        // holder is unusable afterwards.
        videoWebView.destroy();
    }

    protected void initWebView()
    {
        WebSettings webSettings = videoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages loaded from file URLs may not read other file or cross-origin content, while
        // JavaScript and DOM storage stay on for the embed player.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // Replaces the WebView's default user agent, so every page loaded here sees this fixed
        // string instead of the device's.
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

        // Lets embedded frames from other domains set cookies inside this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(videoWebView, true);

        // Callbacks call super first so ChromeTabWebClient keeps its own handling, then only
        // toggle the progress view.
        videoWebView.setWebViewClient(new ChromeTabWebClient() {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                webViewProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                webViewProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError(view, request, error);
                webViewProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
            {
                super.onReceivedHttpError(view, request, errorResponse);
                webViewProgressBar.setVisibility(View.GONE);
            }
        });

        // With no client given, no chrome client is set here.
        if (fullscreenChromeClient != null)
            videoWebView.setWebChromeClient(fullscreenChromeClient);
    }

    protected void loadAndDisplayVideoFrame(String src)
    {
        if (TextUtils.isEmpty(src))
            videoWebView.setVisibility(View.GONE);
        else
        {
            // Without a configured ratio, the layout's own dimension ratio stays in place.
            if (uiProperties.getVideoAspectRatio() != null)
                ((ConstraintLayout.LayoutParams)videoWebView.getLayoutParams()).dimensionRatio = ImageUtils.getLayoutDimensionRatioFromImageAspectRatio(uiProperties.getVideoAspectRatio());
            videoWebView.setVisibility(View.VISIBLE);

            CommonStandardApplicationHandler sHandler = CommonStandardApplicationHandler.getInstance();

            // The asset folder is the base URL, so relative references in the generated HTML
            // resolve against the app's bundled assets.
            videoWebView.loadDataWithBaseURL("file:///android_asset/", sHandler.getEmbeddedVideoHtml(src), "text/html", "UTF-8", "");
        }
    }

    @Override
    public void recycleView()
    {
        super.recycleView();

        // Disposes the held subscription only when one is set and still live.
        if (actionSubscriber != null && !actionSubscriber.isDisposed())
            actionSubscriber.dispose();
    }


}
