/*
 * Shift details for one week, parsed by SyncRapManager. normalize fills in a missing date and week
 * number.
 */
package dk.alririo.coop.sales.shifts.data.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class RapDetailsItemDTO implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("date")
    public Date date;
    @SerializedName("listViewextractedAt")
    public Date listViewExtractedAt;
    @SerializedName("weekNumber")
    public int weekNumber;
    @SerializedName("shifts")
    public ArrayList<RapShiftDTO> shifts = new ArrayList<>();
    /**
     * These fields have no annotation, so Gson maps them by their field names.
     */
    public String rapMobileApplicationIcon;
    public String rapMobileApplicationUrl;
    public String rapMobileDownloadUrl;

    /**
     * Works on its argument, not on this. The date falls back first to listViewExtractedAt and
     * then to the current time. If weekNumber is 0, it is computed from that date with a
     * default-locale GregorianCalendar, so week numbering follows the device locale. Example: a
     * null date, an extraction time set and weekNumber 0 give the extraction time and its week.
     */
    public void normalize(RapDetailsItemDTO data) {
        data.date = data.date != null ? data.date : data.listViewExtractedAt;
        data.date = data.date != null ? data.date : new Date();

        if (data.weekNumber == 0) {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(data.date);
            data.weekNumber = c.get(Calendar.WEEK_OF_YEAR);
        }
    }
}
