/*
 * Opens outside or in-app content from an activity. A link goes to the course catalog app when
 * that app is installed, to the in-app web view, or to a suggestion dialog, and a second entry
 * point sends the user to that same app's store page. The web view helpers start
 * InAppWebViewActivity with either a URL or an HTML body as a string extra.
 */
package dk.alririo.coop.sales.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.ui.successFactors.DeepLinkSuggestionDialog;
import dk.alririo.coop.sales.ui.successFactors.InAppWebViewActivity;

import org.apache.commons.lang.StringUtils;

import java.util.List;

public class AppDeepLinkClient {

    public static void openDeepLinkWithActionSuggestion(BaseActivity baseActivity, String bizxDeeplinkURL) {
        PackageManager pm = ApplicationController.getInstance().getPackageManager();
        String courseCatalogAppPackageName = AppConstants.courseCatalogAppId;
        Uri uri = Uri.parse(bizxDeeplinkURL);

        if (!StringUtils.isEmpty(bizxDeeplinkURL)) {
            if (pm.getLaunchIntentForPackage(courseCatalogAppPackageName) != null) {
                if (bizxDeeplinkURL.contains("bizx://")) {
                    // If no activity resolves this intent, nothing is started and no dialog is
                    // shown.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Verify that the intent will resolve to an activity
                    if (intent.resolveActivity(pm) != null) {
                        // Attempt to start an activity that can handle the Intent
                        baseActivity.startActivity(intent);
                    }
                } else {
                    openInAppWebviewWithUrl(baseActivity, bizxDeeplinkURL);
                }
            } else {
                baseActivity.showDialog(DeepLinkSuggestionDialog.newInstance(baseActivity, bizxDeeplinkURL));
            }
        } else {
            baseActivity.showDialog(DeepLinkSuggestionDialog.newInstance(baseActivity, bizxDeeplinkURL));
        }
    }

    public static void openSuccessFactorsAppStore(BaseActivity baseActivity){
        // Search and open bundeled app package for install
        String bundleAppPckgName = AppConstants.courseCatalogAppId;

        boolean marketFound = false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bundleAppPckgName));
        PackageManager pm = baseActivity.getPackageManager();

        // find all applications able to handle our intent
        List<ResolveInfo> otherApps = pm.queryIntentActivities(intent, 0);
        // Only a resolved activity from the com.android.vending package is used; pinning its
        // component makes the market link open in that store rather than in another handler.
        for (ResolveInfo otherApp: otherApps) {
            // look for Play Store application
            if (otherApp.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {

                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.setComponent(componentName);
                baseActivity.startActivity(intent);
                marketFound = true;
                break;
            }
        }

        // open Store via browser, if Play Store not found
        if (!marketFound) {
            // Reached when no Play Store activity handles market links; the https page then opens
            // in whatever handles web links.
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + bundleAppPckgName));
            baseActivity.startActivity(webIntent);
        }
    }

    public static void openInAppWebviewWithUrl(BaseActivity baseActivity, String webUrl) {
        Intent intent = new Intent(ApplicationController.getInstance(), InAppWebViewActivity.class);
        // The receiving activity has to read the same WEB_URL_KEY string to get the link.
        intent.putExtra("WEB_URL_KEY", webUrl);
        baseActivity.startActivity(intent);
    }

    public static void openInAppWebviewWithBody(BaseActivity baseActivity, String webBody) {
        Intent intent = new Intent(ApplicationController.getInstance(), InAppWebViewActivity.class);
        // Same launch as openInAppWebviewWithUrl, but the extra carries HTML markup under
        // WEB_BODY_KEY instead of a URL.
        intent.putExtra("WEB_BODY_KEY", webBody);
        baseActivity.startActivity(intent);
    }
}
