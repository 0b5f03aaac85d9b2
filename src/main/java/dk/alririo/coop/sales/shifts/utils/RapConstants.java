/*
 * Holds shared payload keys, an action name and one default minute value for the shift feature,
 * and inherits the common constants from AppConstants.
 */
package dk.alririo.coop.sales.shifts.utils;

import dk.alririo.common.utils.AppConstants;

public class RapConstants extends AppConstants {

    // keys and constants
    public static final String RAP_PAYLOAD_KEY = "rap";

    public static final String NEW_RAP_LIST_ACTION = "newRapListAction";

    public static final String RAP_NEWS_PAYLOAD_KEY = "rap_news";
    public static final String RAP_TIME_PAYLOAD_KEY = "rapTime";

    public static final int defaultMinutesCustomNotifWorkerShift = 60;
}
