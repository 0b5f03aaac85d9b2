/*
 * Static helpers for the RAP screens. openInRap records an open-external analytics event, then
 * tries to launch an installed app by package name and falls back to viewing a URL. The two
 * tracking methods build an event name and a one-entry segmentation map from string resources and
 * send them through the application's tracking manager.
 */
package dk.alririo.coop.sales.ui.rap;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapWeek;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RapUtils {

    private RapUtils() {

    }

    public static void openInRap(final BaseActivity activity, final String packageName,
                                 final String url, final String sourceScreen) {

        trackAnalyticsRapOpenExternalEvent(sourceScreen);
        PackageManager manager = activity.getPackageManager();

        // With a package name, the installed app is launched directly, and if it is not installed
        // the URL is viewed instead. Without a package name, only the URL is tried. In both URL
        // cases nothing happens when no activity can handle the intent.
        if (!TextUtils.isEmpty(packageName)) {
            Intent intent = manager.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                activity.startActivity(intent);
            } else {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                if (storeIntent.resolveActivity(manager) != null) {
                    activity.startActivity(storeIntent);
                }
            }

        } else {

            Intent openURl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (openURl.resolveActivity(manager) != null) {
                activity.startActivity(openURl);
            }
        }

    }

    public static void trackAnalyticsRapOpenExternalEvent(final String source) {

        final Resources resources = ApplicationController.getInstance().getResources();
        final String eventName = resources.getString(R.string.countly_rap_open_external_event);

        final Map<String, String> segmentation = new HashMap<>();
        segmentation.put(resources.getString(R.string.countly_rap_open_external_source_segment), source);
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentation);
    }

    public static void trackAnalyticsRapWeekSelectionEvent(final int selectedWeekId, final ArrayList<RapWeek> weeks) {

        // selectedWeekId is an index into weeks, not a week number; an index outside the list
        // throws.
        RapWeek selectedWeek = weeks.get(selectedWeekId);
        int currentWeekId = CoopDateUtils.getCurrentWeekNumber();

        final Resources resources = ApplicationController.getInstance().getResources();
        final String eventName = resources.getString(R.string.countly_rap_week_selection_event);

        final Map<String, String> segmentation = new HashMap<>();
        // The segment value is the offset from the current week, e.g. selected week 12 while the
        // current week is 10 gives "2", and the current week itself gives "0".
        segmentation.put(resources.getString(R.string.countly_rap_week_selection_week_selected_segment),
                String.valueOf(selectedWeek.week - currentWeekId));
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentation);

    }
}
