/*
 * A video embed item whose model value holds a video URL. A WebView shows HTML built by VideoUtils
 * around that URL and is hidden when the URL is empty. In edit mode, debounced changes to the URL
 * field update the value and reload the frame. When the field loses focus it is checked with
 * AppUtils.isNetworkUrl and shows an error if the check fails. A progress bar is shown between
 * page start and page finish or error; the WebView is destroyed with the owner, and recycleView
 * clears the subscriptions.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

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

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.configs.ContentUIProperties;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.IContentStandardApplication;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.VideoUtils;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class VideoEmbedContentItemVH extends BaseContentItemVH {

	protected CustomFontEditTextView contentVideoEditUrlInputLayout;

	protected WebView videoWebView;

	protected View webViewProgressBar;

	/**
	 * Read once in the constructor and shown when the URL field fails validation after losing
	 * focus.
	 */
	protected String validationErrorMessage;

	/**
	 * May be null, in which case the WebView keeps its default chrome client.
	 */
	protected FullscreenChromeClient fullscreenChromeClient;

	/**
	 * Supplies an optional embed aspect ratio. The cast requires the application object to
	 * implement IContentStandardApplication.
	 */
	protected ContentUIProperties uiProperties;

	/**
	 * Holds the edit-mode subscriptions; cleared, not disposed, on recycle so a later bind can add
	 * new ones.
	 */
	protected CompositeDisposable actionSubscriber = new CompositeDisposable();

	protected VideoEmbedContentItemVH(View itemView, boolean inEditMode, FullscreenChromeClient fullscreenChromeClient) {
		super(itemView, inEditMode);
		validationErrorMessage = itemView.getContext().getResources().getString(R.string.warning_fix_link_not_valid);
		this.fullscreenChromeClient = fullscreenChromeClient;
		contentVideoEditUrlInputLayout = itemView.findViewById(R.id.contentVideoEditUrlInputLayout);
		videoWebView = itemView.findViewById(R.id.videoWebView);
		webViewProgressBar = itemView.findViewById(R.id.webViewProgressBar);
		uiProperties = ((IContentStandardApplication) BaseApplicationController.getInstance()).getContentStandardApplicationHandler()
				.getUIProperties(BaseApplicationController.getInstance());
		// The WebView is configured once per holder, before any bind loads content into it.
		initWebView();
		setUpEditMode();
	}

	public static VideoEmbedContentItemVH newInstance(boolean inEditMode, ViewGroup parent,
	                                                  SimpleListItemClick itemClick,
	                                                  FullscreenChromeClient fullscreenChromeClient) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_video_embed, parent, false);
		VideoEmbedContentItemVH videoEmbedContentItemVH = new VideoEmbedContentItemVH(itemView, inEditMode, fullscreenChromeClient);
		videoEmbedContentItemVH.setItemClickListener(itemClick);
		return videoEmbedContentItemVH;
	}

	@Override
	protected void setUpEditMode() {
		super.setUpEditMode();
		contentVideoEditUrlInputLayout.setVisibility(inEditMode ? View.VISIBLE : View.GONE);

	}

	@Override
	public void bindView(ContentItemModel displayedModel) {
		super.bindView(displayedModel);
		if (inEditMode) {
			addTextListeners();
		}
		// A null or empty URL hides the WebView instead of loading it.
		String url = displayedModel.getValue();
		contentVideoEditUrlInputLayout.setText(url);
		loadAndDisplayVideoFrame(url);
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	protected void onOwnerDestroy() {
		super.onOwnerDestroy();
		videoWebView.destroy();
	}

	protected void initWebView() {

		WebSettings ws = videoWebView.getSettings();
		// JavaScript and DOM storage are on for the embedded player, while file-URL pages are
		// denied access to other file or universal origins.
		ws.setJavaScriptEnabled(true);
		ws.setAllowUniversalAccessFromFileURLs(false);
		ws.setAllowFileAccessFromFileURLs(false);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setDomStorageEnabled(true);
		ws.setAppCacheEnabled(true);

		// Every request from this WebView uses this fixed desktop browser user agent.
		ws.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

		// Third-party cookies are accepted only for this WebView.
		CookieManager.getInstance().setAcceptThirdPartyCookies(videoWebView, true);
		// The progress bar tracks loading: shown on page start, and hidden on finish, on a
		// resource error or on an HTTP error.
		videoWebView.setWebViewClient(new ChromeTabWebClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				webViewProgressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				webViewProgressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				webViewProgressBar.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(view, request, errorResponse);
				webViewProgressBar.setVisibility(View.GONE);
			}

		});

		if (fullscreenChromeClient != null) {
			videoWebView.setWebChromeClient(fullscreenChromeClient);
		}

	}

	protected void loadAndDisplayVideoFrame(String sourceUrl) {
		if (TextUtils.isEmpty(sourceUrl)) {
			videoWebView.setVisibility(View.GONE);
		}
		else {
			// The configured ratio replaces the layout's dimension ratio; without one the layout's
			// own ratio stays.
			if (uiProperties.getEmbedAspectRatio() != null) {
				ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) videoWebView.getLayoutParams();
				param.dimensionRatio = ImageUtils.getLayoutDimensionRatioFromImageAspectRatio(uiProperties.getEmbedAspectRatio());

			}
			videoWebView.setVisibility(View.VISIBLE);
			String html = VideoUtils.getEmbeddedVideoHtml(sourceUrl);
			// The asset base URL lets relative references in the generated HTML resolve to app
			// assets; the empty history URL adds nothing usable to back navigation.
			videoWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "");
		}
	}

	protected void addTextListeners() {
		// Each 100 ms pause in typing stores the URL and reloads the frame, so partial URLs are
		// also loaded.
		actionSubscriber.add(RxTextView.textChanges(contentVideoEditUrlInputLayout)
				.debounce(100, TimeUnit.MILLISECONDS)
				.map(charSequence -> charSequence.toString()).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(s -> {
					displayedModel.setValue(s);
					loadAndDisplayVideoFrame(s);
				}));

		// skipInitialValue ignores the focus state at subscription time, so only real focus
		// changes are handled: gaining focus clears the error and losing it validates the text.
		actionSubscriber.add(
				RxView.focusChanges(contentVideoEditUrlInputLayout).skipInitialValue()
						.subscribeOn(AndroidSchedulers.mainThread())
						.observeOn(AndroidSchedulers.mainThread())
						.forEach(hasFocus -> {
							if (hasFocus) {
								contentVideoEditUrlInputLayout.setError(null);
							}
							else {
								itemView.getResources();
								boolean valid = AppUtils.isNetworkUrl(contentVideoEditUrlInputLayout.getText().toString());
								contentVideoEditUrlInputLayout.setError(valid ? null : validationErrorMessage);
							}
						}));

	}

	@Override
	public void recycleView() {
		super.recycleView();
		// Stops both URL listeners so a recycled row no longer updates its previous model.
		actionSubscriber.clear();
	}

}
