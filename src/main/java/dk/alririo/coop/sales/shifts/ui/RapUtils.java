package dk.alririo.coop.sales.shifts.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapWeekDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RapUtils {

    private RapUtils() { }

    /**
     * Opens the RAP app if it is installed, otherwise opens the given URL in a browser.
     *
     * @param activity
     * @param pkgName package name of the RAP app
     * @param url this parameter is used to open in browser RAP APP
     * @param open_app_place source reported to analytics
     */
    public static void openInRap(BaseActivity activity, String pkgName, String url, String open_app_place) {
        // Tracked before any launch attempt, so the event is recorded even if nothing ends up
        // opening.
        RapUtils.trackAnalyticsRapOpenExternalEvent(open_app_place);

        PackageManager packageManager = activity.getPackageManager();

        //we check if the config has package name
        if (!TextUtils.isEmpty(pkgName)) {
            //if the config has a package name, but rap is not installed we proceed to open rap from the browser
            Intent intent = packageManager.getLaunchIntentForPackage(pkgName);

            if (intent != null) {
                activity.startActivity(intent);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                // Checks that some app handles the URL before starting it, because startActivity
                // would throw otherwise. If none does, nothing opens.
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent);
                }
            }
        } else {
            // An empty package name skips the installed-app check entirely.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            if (intent.resolveActivity(packageManager) != null) {
                activity.startActivity(intent);
            }
        }
    }

    public static void trackAnalyticsRapOpenExternalEvent(String from) {
        Resources mResources = StandardApplicationController.getInstance().getResources();
        String eventName = mResources.getString(R.string.countly_rap_open_external_event);

        Map<String, String> segmentation = new HashMap<>();
        segmentation.put(mResources.getString(R.string.countly_rap_open_external_source_segment), from);
        StandardApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentation);
    }

    public static void trackAnalyticsRapWeekSelectionEvent(int position, ArrayList<RapWeekDTO> weeks) {
        // position must be a valid index into weeks.
        RapWeekDTO weekDTO = weeks.get(position);
        int currentWeekNumber = getCurrentWeekNumber();

        Resources mResources = StandardApplicationController.getInstance().getResources();
        String eventName = mResources.getString(R.string.countly_rap_week_selection_event);

        Map<String, String> segmentation = new HashMap<>();
        // Records the selected week relative to the current one, e.g. week 12 while the current
        // week is 10 gives "2".
        segmentation.put(mResources.getString(R.string.countly_rap_week_selection_week_selected_segment),
                String.valueOf(weekDTO.week - currentWeekNumber));
        StandardApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentation);
    }

    private static int getCurrentWeekNumber() {
        // Uses a UTC calendar, so the current week is judged by UTC time, not local time.
        Calendar calendar = DateUtils.getInstance().getUTCCalendar(System.currentTimeMillis());
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }
}
