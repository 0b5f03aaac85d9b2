/*
 * Describes one RAP details entry, a dated and week-numbered set of shifts parsed by Gson, and
 * serves as a notification model. normalize fills gaps after parsing. getTaskStackBuilder builds
 * the back stack that opening the notification launches, ending in the details screen.
 */
package dk.alririo.coop.sales.data.models;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.google.gson.annotations.SerializedName;

import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.coop.sales.notifications.NotificationUtils;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.rap.details.RapDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class RapDetailsItem implements Serializable, INotificationModel {

    @SerializedName("id")
    public String id;

    @SerializedName("date")
    public Date date;

    @SerializedName("weekNumber")
    public int weekNumber;

    @SerializedName("currentShift")
    public RapShift currentShift;

    @SerializedName("shifts")
    public ArrayList<RapShift> shifts = new ArrayList<>();

    @SerializedName("listViewextractedAt")
    public Date listViewExtractedAt;

    @SerializedName("rapMobileApplicationUrl")
    public String rapMobileApplicationUrl;

    @SerializedName("rapMobileDownloadUrl")
    public String rapMobileDownloadUrl;

    /**
     * Equal ids give equal notification ids, and a null id maps to 0.
     */
    @Override
    public int getNotificationId() {
        // One notification per RAP details item.
        return id == null ? 0 : id.hashCode();
    }


    // Fills missing shift texts with "-" and derives date and week number when absent
    public void normalize(RapDetailsItem rapDetailsItem) {
        if (rapDetailsItem.currentShift != null) {
            if (rapDetailsItem.currentShift.store == null) {
                rapDetailsItem.currentShift.store = "-";
            }
            if (rapDetailsItem.currentShift.shiftStart == null) {
                rapDetailsItem.currentShift.shiftStart = "-";
            }
            if (rapDetailsItem.currentShift.shiftEnd == null) {
                rapDetailsItem.currentShift.shiftEnd = "-";
            }
        }

        // The date falls back first to the list extraction time and then to the current time, so
        // the week calculation below never gets a null date.
        if (rapDetailsItem.date == null) {
            rapDetailsItem.date = rapDetailsItem.listViewExtractedAt;
        }

        if (rapDetailsItem.date == null) {
            rapDetailsItem.date = new Date();
        }

        // Zero means no week was given. It is then derived from the date with a default-locale
        // Gregorian calendar, so the week numbering follows that locale.
        if (rapDetailsItem.weekNumber == 0) {
            Calendar c = new GregorianCalendar();
            c.setTime(rapDetailsItem.date);
            rapDetailsItem.weekNumber = c.get(Calendar.WEEK_OF_YEAR);
        }

    }

    /**
     * Starts false and changes only when the parsed JSON carries the key.
     */
    @SerializedName("isFromNotification")
    public boolean isFromNotification = false;

    @Override
    public void syncNotificationData(Context context) {
    }

    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context) {

        TaskStackBuilder stackBuilder;

        // Public users get the public base stack. Others get HomeActivity, with extras for the
        // notification action and this item's id.
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(context, false)) {
            stackBuilder = NotificationUtils.getPublicTaskStackBuilder(context);
        } else {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            homeIntent.putExtra("notificationAction", 99);
            homeIntent.putExtra("rapId", id);
            // A unique action makes this intent differ from earlier ones under
            // Intent.filterEquals, which ignores extras, so a new PendingIntent does not reuse
            // older extras.
            homeIntent.setAction(Long.toString(System.currentTimeMillis()));
            stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(homeIntent);
        }

        // Added last so the details screen is on top, with the base stack behind it for back
        // navigation.
        Intent notifyIntent = RapDetailsActivity.getIntent(context, this);
        notifyIntent.setAction(Long.toString(System.currentTimeMillis()));

        stackBuilder.addNextIntent(notifyIntent);

        return stackBuilder;
    }

}
