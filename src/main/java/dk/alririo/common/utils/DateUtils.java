/*
 * Converts between epoch milliseconds, Calendar, Date and display strings, through one lazily
 * created shared instance whose SimpleDateFormat fields the formatting methods reuse. The
 * truncation helpers removeTime and getEndOfDay change the Calendar passed in and read back its
 * millis, so each result depends on that calendar's time zone. getFriendlyDateTimeString relies on
 * this by reusing one calendar for both the message day and today. Device-preference methods read
 * the date setting and the 24-hour flag through the application controller's context on each call.
 * Parsing methods log failures and return an empty string, null or 0 instead of throwing.
 */
package dk.alririo.common.utils;

import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utility for handling dates and timestamps
 */

public class DateUtils {

    public static final String DASH = " - ";
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; // 2018-04-26T16:56:16.662+0000
    /**
     * Set on the first getInstance call and returned to every later caller; the constructor stays
     * public, so instances built directly do not share it.
     */
    private static DateUtils _instance;

    /**
     * Built once with the locale current at construction, and the shared instance is never
     * rebuilt, so later locale changes do not reach these formatters.
     */
    public final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MM", Locale.getDefault()); // 03
    public final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("dd", Locale.getDefault()); // 12
    public final SimpleDateFormat DAY_MONTH_FORMAT = new SimpleDateFormat("dd. MMM", Locale.getDefault()); // 12. Mar
    public final SimpleDateFormat DAY_MONTH_YEAR_FORMAT = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()); // 12.03.2018
    public final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd. MMM yyyy", Locale.getDefault()); // 12. Mar 2018
    public final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("dd. MMM yyyy, HH:mm", Locale.getDefault()); // 12. Mar 2018, 12:09
    public final SimpleDateFormat HEADER_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()); // 12-03-2018
    public final SimpleDateFormat HOUR_FORMAT = new SimpleDateFormat("HH:mm", Locale.getDefault()); // 10:25
    public final SimpleDateFormat MONTH_DAY_YEAR_FORMAT = new SimpleDateFormat("MM dd, yyyy", Locale.getDefault()); // 03 12, 2018



    public DateUtils() {


        // Pins these seven formats to the zone current at construction; DATE_FORMAT and
        // DATE_TIME_FORMAT keep the zone SimpleDateFormat chose when it was created.
        HOUR_FORMAT.setTimeZone(TimeZone.getDefault());
        MONTH_FORMAT.setTimeZone(TimeZone.getDefault());
        DAY_FORMAT.setTimeZone(TimeZone.getDefault());
        DAY_MONTH_FORMAT.setTimeZone(TimeZone.getDefault());
        DAY_MONTH_YEAR_FORMAT.setTimeZone(TimeZone.getDefault());
        HEADER_DATE_FORMAT.setTimeZone(TimeZone.getDefault());
        MONTH_DAY_YEAR_FORMAT.setTimeZone(TimeZone.getDefault());

    }

    public static DateUtils getInstance() {
        if (_instance == null) {
            _instance = new DateUtils();
        }
        return _instance;
    }

    public Calendar getLocalCalendar() {
        return Calendar.getInstance(); // Assumed to be device time
    }

    public Calendar getUTCCalendar() {
        Calendar UTCCalendar = Calendar.getInstance(); // Assumed to be device time
        UTCCalendar.setTimeZone(TimeZone.getTimeZone("UTC")); // Return the calendar with UTC time
        return UTCCalendar;
    }

    /**
     * Builds a "+HH:MM" offset for the default zone at the current instant, so a daylight saving
     * shift in force now is included.
     */
    public String getCurrentTimezoneOffset() {

        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // Java division and remainder keep the sign, so each part goes through Math.abs and the
        // sign is added after: -12600000 ms gives -3 and -30, printed "-03:30", and 19800000 ms
        // gives "+05:30".
        String offset = String.format("%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        offset = (offsetInMillis >= 0 ? "+" : "-") + offset;

        return offset;
    }

    /**
     * The UTC zone only changes field reads such as get(HOUR_OF_DAY); getTime still returns the
     * same instant.
     */
    public Calendar getUTCCalendar(long timestamp){
        Calendar calendar = Calendar.getInstance(); // Assumed to be device time
        calendar.setTimeZone(TimeZone.getTimeZone("UTC")); // Return the calendar with UTC time
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Moves the given calendar to timestamp, then truncates it in place to midnight in its own
     * time zone.
     */
    public long removeTime(Calendar calendar, long timestamp){
        calendar.setTimeInMillis(timestamp);
        return removeTime(calendar);
    }

    /**
     * Works on the caller's calendar, which stays changed; 12 Mar 2018 10:25 in the calendar's
     * zone becomes 12 Mar 2018 00:00 in that zone.
     */
    public long removeTime(Calendar calendar) {

        // Set the hour that of midnight today
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Set minutes to zero
        calendar.set(Calendar.MINUTE, 0);
        // Set seconds to zero
        calendar.set(Calendar.SECOND, 0);
        // Set milliseconds to zero
        calendar.set(Calendar.MILLISECOND, 0);

        // The timestamp of midnight on the calendar
        return calendar.getTimeInMillis();
    }

    /**
     * Changes the calendar in place and returns the millis it then resolves to.
     */
    public long removeDate(Calendar calendar) {

        // Set the year to zero
        calendar.set(Calendar.YEAR, 0);
        // Set month to zero
        calendar.set(Calendar.MONTH, 0);
        // Set date to zero
        calendar.set(Calendar.DATE, 0);

        // The timestamp of the calendar without its date
        return calendar.getTimeInMillis();
    }

    public void setMidnightDate(Calendar calendar) {
        // Set the hour that of midnight today
        calendar.set(Calendar.HOUR_OF_DAY, 0);
    }

    public long getCurrentDatetimeTimestamp(Calendar calendar){
        return calendar.getTimeInMillis();
    }

    /**
     * Truncates the calendar it is given, as removeTime does, rather than reading the clock.
     */
    public long getCurrentDateTimestamp(Calendar calendar) {

        return removeTime(calendar);
    }

    /**
     * Midnight of today in UTC, which near midnight can fall on a different date than the device's
     * local date.
     */
    public Calendar getCurrentDate() {
        Calendar cal = getUTCCalendar();
        removeTime(cal);
        return cal;
    }

    public String getDateString(Date date) {

        // A null date gives the literal "None" instead of an exception.
        if (date == null) {
            return "None";
        }

        String pattern = "yyyy-MM-dd";
        // A new formatter on each call, with the default locale and zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        return simpleDateFormat.format(date);
    }

    public String getDateString(long timestamp) {

        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // The calendar's UTC zone does not reach the formatter, so the formatter's own zone, the
        // device default, decides the printed day.
        Calendar calendar = getUTCCalendar(timestamp);
        return simpleDateFormat.format(calendar.getTime());
    }

    public String getDateString(long timestamp, String format) {

        // Any SimpleDateFormat pattern is accepted; the constructor throws
        // IllegalArgumentException for an invalid one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Calendar calendar = getUTCCalendar(timestamp);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Compares only the two-digit month text, so the same month in different years also takes the
     * short form: 5 Mar 2018 to 12 Mar 2018 gives "05 - 12.03.2018", and 28 Feb 2018 to 12 Mar
     * 2018 gives "28. FEB - 12.03.2018" in an English locale.
     */
    public String collapseDate(Date startDate, Date endDate) {

        // If month stay the same
        if (MONTH_FORMAT.format(startDate).equals(MONTH_FORMAT.format(endDate)))
            return DAY_FORMAT.format(startDate) + DASH + DAY_MONTH_YEAR_FORMAT.format(endDate).toUpperCase();
        else
            return DAY_MONTH_FORMAT.format(startDate).toUpperCase() + DASH + DAY_MONTH_YEAR_FORMAT.format(endDate).toUpperCase();
    }

    public String getLocalHourString(long timestamp){
        // Formats in the zone HOUR_FORMAT received at construction.
        return HOUR_FORMAT.format(new Date(timestamp));
    }

    public int daysBetween(long currentDate, long futureDate) {
        // Counts whole days by truncating division: 36 hours gives 1, and a futureDate earlier
        // than currentDate gives zero or a negative count.
        return (int) ((futureDate - currentDate) / (1000 * 60 * 60 * 24));
    }

    /**
     * Moves the calendar to timestamp and sets it in place to 23:59:59.999 of that day in the
     * calendar's zone.
     */
    public long getEndOfDay(Calendar calendar, long timestamp) {
        calendar.setTimeInMillis(timestamp);

        // Set the hour or the day to the last hour of day
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // The timestamp of last of day on the calendar
        return calendar.getTimeInMillis();
    }


    public DateFormat getDeviceDateFormat() {
        DateFormat dateFormat;
        // Only whether the system date-format setting is empty decides the branch; its text is
        // never used as a pattern.
        String str = Settings.System.getString(BaseApplicationController.getInstance().getContentResolver(), Settings.System.DATE_FORMAT);
        if (TextUtils.isEmpty(str)) {
            // No setting is stored, so Android's medium date format for the app's context is used.
            dateFormat = android.text.format.DateFormat.getMediumDateFormat(BaseApplicationController.getInstance().getApplicationContext());
        } else {
            // A setting is present, and the Java default-locale date instance is returned.
            dateFormat = DateFormat.getDateInstance();
        }
        return dateFormat;
    }

    public DateFormat getDeviceTimeFormat() {
        SimpleDateFormat dateFormat;

        // Uses a dot between hour and minute, and Locale.US keeps the AM/PM marker in English:
        // 14:05 prints "14.05" or "02.05 PM".
        if(is24HourFormat()) {
            dateFormat = new SimpleDateFormat("HH.mm", Locale.US);
        } else {
            dateFormat = new SimpleDateFormat("hh.mm a", Locale.US);
        }

        return dateFormat;
    }

    public String getDeviceDateFormatted(Date date){
        return getDeviceDateFormat().format(date);
    }

    public String getDeviceDateFormatted(Long date){
        // DateFormat.format accepts a Number and treats it as epoch millis.
        return getDeviceDateFormat().format(date);
    }

    public String getDeviceTimeFormatted(Date date){
        return getDeviceTimeFormat().format(date);
    }

    public String getDeviceTimeFormatted(Long date){
        return getDeviceTimeFormat().format(date);
    }


    /**
     * Builds fresh date and time formatters on each call, so changes to the device settings show
     * up at once.
     */
    public String getDeviceDateTimeFormatted(Date date){
        return getDeviceDateFormatted(date) + ", " + getDeviceTimeFormatted(date);
    }

    public String getDeviceDateTimeFormatted(Long date){
        return getDeviceDateFormatted(date) + ", " + getDeviceTimeFormatted(date);
    }

    public boolean is24HourFormat(){
        return android.text.format.DateFormat.is24HourFormat(BaseApplicationController.getInstance().getApplicationContext());
    }

    public String getReportFormatDate(long timestamp){
        String timestampFormat =  "d MMMM y H:mm";

        // Calendar.getInstance(Locale.ENGLISH) still uses the default time zone; the locale sets
        // calendar rules, not the zone.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(timestamp);
        return android.text.format.DateFormat.format(timestampFormat, cal).toString();
    }

    public String getLocaleDateShortDisplayFormat(long timestamp) {
        Locale locale = Locale.getDefault();

        // The UTC calendar turns back into a Date, so DATE_FORMAT's own zone decides the printed
        // day; replace collapses any doubled period in the output into one.
        Calendar calendar = getUTCCalendar(timestamp);
        String dateString = DATE_FORMAT.format(calendar.getTime());
        return dateString.replace("..", ".");
    }

    public String getLocaleDateTimeShortDisplayFormat(long timestamp) {
        Locale locale = Locale.getDefault();

        Calendar calendar = getUTCCalendar(timestamp);
        // Same steps as the date-only variant, with the time of day added from DATE_TIME_FORMAT.
        String dateString = DATE_TIME_FORMAT.format(calendar.getTime());
        return dateString.replace("..", ".");
    }

    public String getLocaleDateTimeShortFormat(long timestamp) {
        Locale locale = Locale.getDefault();

        Calendar calendar = getUTCCalendar(timestamp);
        // Same steps with MONTH_DAY_YEAR_FORMAT, so 12 Mar 2018 prints "03 12, 2018".
        String dateString = MONTH_DAY_YEAR_FORMAT.format(calendar.getTime());
        return dateString.replace("..", ".");
    }

    public String getLocaleDateTimeFormat(String eventTimeStamp) {

        // The input has no zone field and is read in the device default zone; text after the
        // seconds, such as ".662+0000", is left unparsed rather than rejected.
        String INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(INPUT_DATE_FORMAT);
        // "2018-03-12T10:25:00" becomes "Mar 12, 2018"; a parse failure is logged and gives "".
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

        Date inputDate = null;
        try {
            inputDate = inputFormat.parse(eventTimeStamp);
        } catch (ParseException e) {
            LogsHandler.logException(e);
        }

        return inputDate == null ? "" : outputFormat.format(inputDate);
    }

    public Date getLocaleDateTimeSlot(String eventTimeStamp) {

        String INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(INPUT_DATE_FORMAT);

        Date inputDate = null;
        try {
            // After a logged parse failure inputDate stays null, and that null is returned.
            inputDate = inputFormat.parse(eventTimeStamp);
        } catch (ParseException e) {
            LogsHandler.logException(e);
        }

        return inputDate;
    }

    /**
     * Returns 1 for Sunday through 7 for Saturday, per the Calendar constants, or 0 (no day) after
     * logging when the text does not parse.
     */
    public int getDayOfWeek(String eventTimeStamp){

        Date date = getLocaleDateTimeSlot(eventTimeStamp);
        if (date == null) {
            return 0;
        }
        // A default-zone calendar, the same zone the parser used, so the weekday matches the
        // written date.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    public String getFriendlyDateTimeString(long timestamp){

        // A device-local calendar, so every day comparison below uses local midnights.
        Calendar utcCalendar = getLocalCalendar();
        utcCalendar.setTimeInMillis(timestamp);
        Date date = utcCalendar.getTime();

        int messageYear = utcCalendar.get(Calendar.YEAR);


        String timeStampString =  "";

        BaseApplicationController applicationController = BaseApplicationController.getInstance();
        Resources resources = applicationController.getResources();

        // Midnight of the message day, taken before the calendar is reused for the current time
        long messageDay = removeTime(utcCalendar);

        // removeTime(utcCalendar, now) moves the shared calendar to now, which is why messageDay
        // and date were read before it.
        if(messageDay == removeTime(utcCalendar, System.currentTimeMillis())) {
            timeStampString = resources.getString(R.string.chatDateAndTimeForToday, HOUR_FORMAT.format(date));
        }else if(messageDay == removeTime(utcCalendar, System.currentTimeMillis()) - 86400000L) {
            timeStampString = resources.getString(R.string.chatDateAndTimeForYesterday, HOUR_FORMAT.format(date));
        }else if(messageYear == Year.now().getValue()){
            timeStampString = DAY_MONTH_FORMAT.format(date) + ", " + HOUR_FORMAT.format(date);
        }else{
            timeStampString = DATE_FORMAT.format(date) + ", " + HOUR_FORMAT.format(date);
        }

        return timeStampString;

    }

    public long addDays(long timestamp, int days){
        long DAY_LONG = 86400000L;
        // days is widened to long before the multiply, so large counts do not overflow int;
        // addDays(t, -1) gives t - 86400000.
        return timestamp + (days * DAY_LONG);
    }
}
