package dk.alririo.coop.sales.successfactors.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import dk.alririo.common.views.BaseActivity;

/**
 * Opens the success-factors app through its deep link, or the download page for it.
 */
public class SuccessFactorsDeepLinkClient {

    private SuccessFactorsDeepLinkClient() {
    }

    /**
     * Opens the deep link when an app handles it; otherwise the dialog offers the download URL and
     * the link in the in-app web view.
     */
    public static void openDeepLinkWithActionSuggestion(BaseActivity activity, String downloadUrl, String deepLinkUrl) {
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return;
            }
        }
        activity.showDialog(DeepLinkSuggestionDialog.newInstance(activity, downloadUrl, deepLinkUrl));
    }

    /**
     * Opens the app's download page in whatever handles the URL (store app or browser).
     */
    public static void openDownloadUrl(BaseActivity activity, String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        }
    }
}
