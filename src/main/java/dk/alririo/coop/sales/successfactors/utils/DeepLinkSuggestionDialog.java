/*
 * Extends the shared suggestion dialog with a download URL. newInstance packs both URLs into the
 * fragment arguments, and onClick reads them back from there, so they survive the fragment being
 * recreated.
 */
package dk.alririo.coop.sales.successfactors.utils;

import android.os.Bundle;
import android.view.View;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;

/**
 * The success-factors suggestion dialog with the configured download URL: install opens that
 * URL, the web button opens the deep link in the in-app web view, close dismisses.
 */
public class DeepLinkSuggestionDialog extends dk.alririo.coop.sales.ui.successFactors.DeepLinkSuggestionDialog {

    /**
     * The argument key for the download URL; the deep link is stored under the inherited
     * WEB_APP_URL_KEY.
     */
    public static final String DOWNLOAD_URL_KEY = "DOWNLOAD_URL_KEY";

    public DeepLinkSuggestionDialog() {
    }

    /**
     * Stores the download URL and the deep link in the argument bundle, each under its own key.
     */
    public static DeepLinkSuggestionDialog newInstance(BaseActivity activity, String downloadUrl, String deepLinkUrl) {
        DeepLinkSuggestionDialog fragment = new DeepLinkSuggestionDialog();
        Bundle args = new Bundle();
        args.putString(WEB_APP_URL_KEY, deepLinkUrl);
        args.putString(DOWNLOAD_URL_KEY, downloadUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (view.getId() == R.id.installFromPlayStoreButton) {
            // An empty download URL makes openDownloadUrl do nothing, yet the dialog still closes.
            SuccessFactorsDeepLinkClient.openDownloadUrl(activity, getArguments().getString(DOWNLOAD_URL_KEY));
        } else if (view.getId() == R.id.openWebButton) {
            AppDeepLinkClient.openInAppWebviewWithUrl(activity, getArguments().getString(WEB_APP_URL_KEY));
        }
        // Every click reaches this line, whichever view was tapped, so the dialog closes after its
        // action.
        dismiss();
    }
}
