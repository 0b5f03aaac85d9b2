/*
 * Holds shared string keys, the app language code, a default notification offset and five
 * consecutive page positions from 0 to 4.
 */
package dk.alririo.coop.sales.utils;

public class CoopConstants {
    public static final String app_language = "da";
    public static final String LOCAL_CONTACT_DATA_KEY = "LOCAL_CONTACT_DATA_KEY";
    public static final String LOCAL_CONTACT_TEXT_KEY = "LOCAL_CONTACT_TEXT_KEY";
    public static final String LIST_ARTICLE_TYPE_KEY = "LIST_ARTICLE_TYPE_KEY";

    /**
     * Passed to CoopDateUtils.buildStringCustomNotifSettingsDescription, 60 minutes renders as one
     * hour with no minutes part.
     */
    public static final int defaultMinutesCustomNotifWorkerShift = 60;

    public static final int NEWS_PAGE_POS = 0;
    public static final int GROUPS_PAGE_POS = 1;
    public static final int ALARMS_PAGE_POS = 2;
    public static final int RAP_PAGE_POS = 3;
    public static final int SUCCESS_FACTORS_PAGE_POS = 4;
}
