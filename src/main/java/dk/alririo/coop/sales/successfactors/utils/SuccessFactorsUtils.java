package dk.alririo.coop.sales.successfactors.utils;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.utils.AppConstants;

/**
 * Checks around the success-factors (course catalogue) app.
 */
public class SuccessFactorsUtils {

    private SuccessFactorsUtils() {
    }

    /**
     * True when the course catalogue app is installed with a launchable activity.
     */
    public static boolean isAppInstalled(BaseActivity activity) {
        return activity.getPackageManager().getLaunchIntentForPackage(AppConstants.courseCatalogAppId) != null;
    }
}
