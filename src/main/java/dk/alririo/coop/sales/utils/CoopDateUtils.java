/*
 * Date helpers for recall countdowns, parsing, display strings, notification times and day counts.
 * Most formatters use the device's default locale. Time zone handling differs from method to
 * method, so check it before reusing a method elsewhere.
 */
package dk.alririo.coop.sales.utils;

import android.content.Context;

import dk.alririo.common.utils.DateUtils;
import dk.alririo.coop.sales.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class CoopDateUtils {

    public static String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Counts down to 15 minutes after the due time. The minutes and seconds left within the
     * current hour are written into that due+15 calendar and formatted, and the whole days and
     * hours of the remaining time are dropped. Once the deadline has passed, the countdown is
     * pinned to 0 minutes 0 seconds. A null timestamp throws on unboxing.
     */
    public static String getRecallAcknowledgeRefreshTime(Long acknowledgeDueTimestamp) {
        Date currentDate = new Date(System.currentTimeMillis());
        Date acknowledgedDueDate = new Date(acknowledgeDueTimestamp);

        Calendar commitmentDateCalendar = DateUtils.getInstance().getUTCCalendar();
        commitmentDateCalendar.setTime(acknowledgedDueDate);
        commitmentDateCalendar.add(Calendar.MINUTE, 15);

        Date calendarDueDateValue = commitmentDateCalendar.getTime();

        long diff = calendarDueDateValue.getTime() - currentDate.getTime();
        if (diff < 0L) {
            return getTimeDifference(commitmentDateCalendar, 0, 0);
        } else {
            long dayDivider = 24 * 60 * 60 * 1000;
            // Example: with 3,723,000 ms left (1 h 2 min 3 s), 123,000 ms remain after the hour is
            // removed, which gives minutes 2 and seconds 3.
            long timeInDay = diff % dayDivider;
            long hourDivider = 60 * 60 * 1000;
            long timeInHours = timeInDay % hourDivider;
            int minuteDivider = 60 * 1000;
            int minutes = (int) (timeInHours / minuteDivider);
            int seconds = (int) (timeInHours % minuteDivider / 1000);
            return getTimeDifference(commitmentDateCalendar, minutes, seconds);
        }
    }

    private static String getTimeDifference(Calendar commitmentCalendar, int minutes, int seconds) {
        DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
        // The minute and second fields are overwritten in place, so the hour still comes from the
        // due+15 time.
        commitmentCalendar.set(Calendar.MINUTE, minutes);
        commitmentCalendar.set(Calendar.SECOND, seconds);

        // The first three characters of the formatted time are cut off, so a formatted 14:02:03
        // becomes 02:03 min.
        return df.format(commitmentCalendar.getTime()).substring(3) + " min";
    }

    /**
     * Parses with the given pattern in the default locale; a parse failure returns 0 instead of
     * throwing.
     */
    public static long getRecallResolvedMilliseconds(String date, String pattern) {
        SimpleDateFormat formater = new SimpleDateFormat(pattern, Locale.getDefault());
        long millis = 0;
        try {
            millis = formater.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static String getLocaleDateShortDisplayFormat(long date) {
        Locale locale = Locale.getDefault();
        Calendar calendar = DateUtils.getInstance().getUTCCalendar(date);

        // Only the instant reaches the formatter, so the output uses the formatter's default zone
        // rather than the calendar's zone.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(calendar.getTime()).toUpperCase(locale);
    }

    public static boolean isToday(Date date) {
        return android.text.format.DateUtils.isToday(date.getTime());
    }

    public static String getShortRapDayDate(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd. MMM", Locale.getDefault());
        // SimpleDateFormat accepts the Long as epoch milliseconds, and the output uses the
        // device's zone.
        return dateFormat.format(date);
    }

    public static String getShortRapDayDetailsDate(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd. MMM", Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String getShortRapLastUpdatedDate(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE 'kl.' HH:mm", Locale.getDefault());
        // Unlike the two day formatters above, this one formats in UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    public static int getCurrentWeekNumber() {
        Calendar currentCal = DateUtils.getInstance().getUTCCalendar(System.currentTimeMillis());
        return currentCal.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 10:00 UTC on the input's UTC day, for a morning and an afternoon date alike. Milliseconds
     * are left unchanged.
     */
    public static long getSuccessFactorsNotificationDate(long date) {
        Calendar calendar = DateUtils.getInstance().getUTCCalendar(System.currentTimeMillis());
        // The time given to getUTCCalendar is overwritten here; only the calendar's zone is kept.
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTimeInMillis();
    }

    public static int daysBetween(long startDate, long endDate) {
        Calendar todayCal = DateUtils.getInstance().getCurrentDate();

        long diff = DateUtils.getInstance().getEndOfDay(todayCal, endDate) - DateUtils.getInstance().getEndOfDay(todayCal, startDate);

        // The conversion truncates toward zero, so a difference of 47 hours yields 1 day and a
        // negative difference yields a negative count.
        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Splits the total into hours and minutes and joins the non-empty parts. For example, 90 gives
     * 1 with the singular hour label, the and label, and 30 minutes. 120 gives only 2 hours, and
     * 45 gives only minutes. Zero returns the disabled text, and a negative total leaves all three
     * parts empty.
     */
    public static String buildStringCustomNotifSettingsDescription(Context context, int totalMinutes) {
        if(totalMinutes == 0){
            return context.getResources().getString(R.string.schedule_custom_disabled);
        }

        int mins = totalMinutes % 60;
        int hrs = totalMinutes / 60;

        String hrsString = "";
        String minsString = "";
        String andString = "";

        if(mins > 0){
            minsString = mins + " " + context.getResources().getString(R.string.minutes_label);
        }
        if(hrs == 1){
            hrsString = hrs + " " + context.getResources().getString(R.string.hour_label);
        } else if(hrs >= 2){
            hrsString = hrs + " " + context.getResources().getString(R.string.hours_label);
        }

        if(!hrsString.isEmpty() && !minsString.isEmpty()){
            andString = " " + context.getResources().getString(R.string.and_label) + " ";
        }

        return context.getString(R.string.schedule_settings_shift_notifications_time_format, hrsString, andString, minsString);
    }

    public static long millisecondsBetween(long startTimeMillis, long endTimeMillis){
        // Negative when the end lies before the start.
        return endTimeMillis - startTimeMillis;
    }
}
