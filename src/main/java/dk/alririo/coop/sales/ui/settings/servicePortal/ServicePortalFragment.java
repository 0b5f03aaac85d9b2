/*
 * Shows a service portal screen. It loads the current brand's logo, sets up a WebView and asks the
 * view model for the portal text. On success it renders the text as HTML and reveals a button that
 * opens the portal link through the view model. On error it shows a toast and calls
 * acceptOperation(28). The observer is attached in onCreateView before the load starts and removed
 * in onDestroyView.
 */
package dk.alririo.coop.sales.ui.settings.servicePortal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import dk.alririo.binewsstandard.utils.WebViewUtils;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;

public class ServicePortalFragment extends BaseFragment {

	private ImageView titleImageView;
	private BrandImageButton leftButton;
	private WebView servicePortalWebView;
	private Button openServicePortalButton;

	private ServicePortalViewModel viewModel;

	public static ServicePortalFragment newInstance() {

		ServicePortalFragment fragment = new ServicePortalFragment();
		// The fragment instance survives configuration changes, so its view model and fields are
		// kept while the view is rebuilt.
		fragment.setRetainInstance(true);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.viewModel = ViewModelProviders.of(this).get(ServicePortalViewModel.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.service_portal_fragment, container, false);

		leftButton = rootView.findViewById(R.id.leftButton);
		titleImageView = rootView.findViewById(R.id.titleImageView);
		servicePortalWebView = rootView.findViewById(R.id.servicePortalWebView);
		openServicePortalButton = rootView.findViewById(R.id.openServicePortalButton);

		initUI();
		initObservers();
		initListeners();
		// Called after initObservers so the loading and result events reach the observer that was
		// just registered.
		viewModel.loadServicePortalDetails();

		return rootView;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		removeObservers();
	}

	private void initUI() {
		BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
		// With no current brand, the title image is left as the layout sets it.
		if (brand != null)
			ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView,
					brand.logoUrl);
		leftButton.setOnClickListener(view -> getActivityController().acceptOperation(28));
		initWebView();
	}

	protected void initWebView() {
		servicePortalWebView.getSettings().setJavaScriptEnabled(true);
		servicePortalWebView.setWebViewClient(new ChromeTabWebClient());
		// A zero ARGB value makes the WebView background fully transparent, so the layout behind
		// it shows through.
		servicePortalWebView.setBackgroundColor(0x00000000);
	}

	protected void displayContent(String content) {
		// Null or empty content leaves the WebView unloaded and the open button untouched.
		if (!TextUtils.isEmpty(content)) {
			content = WebViewUtils.getHtmlWithFontAndSize(content, 14);
			CookieManager cookieManager = CookieManager.getInstance();
			// Lets the loaded page set third-party cookies in this WebView.
			cookieManager.setAcceptThirdPartyCookies(servicePortalWebView, true);
			// The asset folder base URL lets relative references in the HTML resolve against the
			// app's bundled assets.
			servicePortalWebView.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null);

			openServicePortalButton.setVisibility(View.VISIBLE);
		}
	}

	private void initListeners() {
		// Sets the same back action as initUI; this later call replaces the earlier listener.
		leftButton.setOnClickListener(view -> getActivityController().acceptOperation(28));
		openServicePortalButton.setOnClickListener(view -> viewModel.openServicePortal(getContext()));
	}

	private void initObservers() {
		viewModel.getServicePortalBody().observe(ServicePortalFragment.this, resource -> {
			// LOADING has no case, so the screen does nothing until a result arrives.
			switch (resource.getStatus()) {
				case SUCCESS:
					displayContent(resource.getData());
					break;
				case ERROR:
					showToast(getContext(), R.string.not_available, Toast.LENGTH_LONG);
					getActivityController().acceptOperation(28);
					break;
			}

		});
	}

	private void removeObservers() {
		// Needed because the observer is tied to the fragment's lifecycle, not the view's, so a
		// rebuilt view would otherwise add a second observer.
		viewModel.getServicePortalBody().removeObservers(ServicePortalFragment.this);
	}
}
