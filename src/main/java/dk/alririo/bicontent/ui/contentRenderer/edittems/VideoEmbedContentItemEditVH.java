/*
 * Edit-mode list row for a video embed, with an input block that holds the URL and a WebView that
 * previews it. Binding clears errors, attaches the text listeners, and then pushes the stored URL
 * into both the input and the preview. Each debounced edit adds a scheme if needed, writes the URL
 * into displayedModel and reloads the preview. Subscriptions collect in disposables and are
 * disposed in recycleView. The WebView is destroyed when the observed lifecycle owner is
 * destroyed.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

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

import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorVideoInputBuildingBlock;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.blocks.ContentCreatorError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoEmbedContentItemEditVH extends BaseContentItemEditVH {

	protected final ContentCreatorVideoInputBuildingBlock contentCreatorVideoInput;

	protected final WebView videoWebView;
	protected final FullscreenChromeClient fullscreenChromeClient;
	protected final View webViewProgressBar;

	/**
	 * Holds every subscription made by addTextListeners, so recycleView can stop a previous
	 * binding's listeners from writing into whatever model is bound next.
	 */
	protected List<Disposable> disposables = new ArrayList<>();

	/**
	 * Inflates the row layout without attaching it to parent and wires the list click listener.
	 * chromeClient may be null, and then no WebChromeClient is installed on the preview.
	 */
	public static VideoEmbedContentItemEditVH newInstance(ViewGroup parent,
														  SimpleListItemClick listItemClick,
														  FullscreenChromeClient chromeClient) {

		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.content_item_edit_video_embed, parent, false);
		VideoEmbedContentItemEditVH videoEmbedContentItem
				= new VideoEmbedContentItemEditVH(itemView, chromeClient);
		videoEmbedContentItem.setItemClickListener(listItemClick);
		return videoEmbedContentItem;
	}

	/**
	 * Protected so that subclasses can reuse the view lookups and WebView setup with their own
	 * layouts.
	 */
	protected VideoEmbedContentItemEditVH(View itemView, FullscreenChromeClient chromeClient) {
		super(itemView);

		this.fullscreenChromeClient = chromeClient;
		contentCreatorVideoInput = itemView.findViewById(R.id.contentCreatorVideoEditUrlInput);
		videoWebView = itemView.findViewById(R.id.videoWebView);
		webViewProgressBar = itemView.findViewById(R.id.webViewProgressBar);

		// Runs last because the WebView clients it installs read fullscreenChromeClient and
		// webViewProgressBar, so those must already be assigned.
		initWebView();
	}

	@Override
	public void bindView(ContentItemModel contentItemModel, long contentId) {
		super.bindView(contentItemModel, contentId);

		contentCreatorVideoInput.clearError();
		contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorVideoEmbedTitle));

		// The listeners are attached before setText, so the bound URL also passes through the
		// debounced pipeline. About 100 ms later it is written back into displayedModel in
		// scheme-prefixed form.
		addTextListeners();
		String urlString = contentItemModel.getValue();
		contentCreatorVideoInput.setText(urlString);
		// Loads the preview at once instead of waiting for the debounce to fire.
		loadAndDisplayVideoFrame(urlString);
	}

	@Override
	public void clearError() {
		super.clearError();
		contentCreatorVideoInput.clearError();
	}

	@Override
	public void showError(List<ContentCreatorError> errorList) {

		// Only the first error is shown. The list needs at least one entry, since get(0) on an
		// empty list throws IndexOutOfBoundsException.
		contentCreatorVideoInput.showError(errorList.get(0));
	}

	/**
	 * Fires only once the holder has been registered through setParentLifecycle. After destroy the
	 * WebView must not be loaded again.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	@Override
	protected void onOwnerDestroy() {
		super.onOwnerDestroy();
		videoWebView.destroy();
	}

	protected void initWebView() {
		WebSettings webSettings = videoWebView.getSettings();
		// JavaScript and DOM storage are enabled, cross-origin access from file URLs stays off,
		// and a fixed desktop browser user agent string is sent with every request.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");

		CookieManager cookieManager = CookieManager.getInstance();
		// Third-party cookies are accepted for this WebView only, not globally.
		cookieManager.setAcceptThirdPartyCookies(videoWebView, true);

		// The progress bar is visible from page start until the page finishes or either error
		// callback arrives, so a failed load does not leave it spinning.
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
		// A null client leaves the WebView with no chrome client set here.
		if (fullscreenChromeClient != null) {
			videoWebView.setWebChromeClient(fullscreenChromeClient);
		}
	}

	/**
	 * Hides the preview for an empty address. Otherwise it applies the configured aspect ratio and
	 * loads HTML that the application handler builds around the URL.
	 */
	protected void loadAndDisplayVideoFrame(String validUrl) {

		String noProtocolUrl = validUrl != null
				? validUrl.replaceAll("http://", "").replaceAll("https://", "")
				: validUrl;

		if (TextUtils.isEmpty(noProtocolUrl)) {
			videoWebView.setVisibility(View.GONE);
		} else {

			// uiProperties is set by the base bindView, so this path must run after binding.
			// Without a configured ratio, the ratio from the layout stays in effect.
			if(uiProperties.getVideoAspectRatio() != null){
				ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoWebView.getLayoutParams();
				params.dimensionRatio = ImageUtils.getLayoutDimensionRatioFromImageAspectRatio(uiProperties.getVideoAspectRatio());
			}

			videoWebView.setVisibility(View.VISIBLE);
			CommonStandardApplicationHandler standardApplicationHandler =
					CommonStandardApplicationHandler.getInstance();
			// The full URL, scheme included, is passed to the handler. The asset base URL lets
			// relative references in the generated HTML resolve against the app's assets.
			videoWebView.loadDataWithBaseURL("file:///android_asset/", standardApplicationHandler
					.getEmbeddedVideoHtml(validUrl), "text/html", "UTF-8", "");
		}
	}

	protected void addTextListeners() {

		// Debounce emits only after typing pauses for 100 ms. It emits on RxJava's computation
		// scheduler, so observeOn brings each value back to the main thread before views and the
		// model are touched.
		Disposable textChangeListener = RxTextView.textChanges(contentCreatorVideoInput.getEditText())
				.debounce(100, TimeUnit.MILLISECONDS)
				.map(CharSequence::toString)
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(inputString -> {
					if (!inputString.startsWith("http://") && !inputString.startsWith("https://")) {
						inputString = "https://" + inputString;
					}
					displayedModel.setValue(inputString);
					loadAndDisplayVideoFrame(inputString);
				});

		disposables.add(textChangeListener);

		// The validator's subscription is kept as well, so recycleView disposes it together with
		// the text listener.
		Disposable addTextUrlValidator = contentCreatorVideoInput.addTextUrlValidator();

		disposables.add(addTextUrlValidator);
	}

	@Override
	public void recycleView() {
		super.recycleView();
		// Disposes each subscription that is still live. bindView adds a fresh pair on every
		// binding, so skipping recycleView would leave old listeners active.
		for (Disposable disposable : disposables) {
			if (!disposable.isDisposed()) {
				disposable.dispose();
			}
		}
	}
}
