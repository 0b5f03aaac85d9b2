/*
 * Extends the shared constants with two integer codes for news screens.
 */
package dk.alririo.binewsstandard.utils;

public class AppConstants extends dk.alririo.common.utils.AppConstants {

    public static final int SHOW_NEWS_ARTICLE_DETAILS = 0x12;
    public static final int SHOW_NEWS_LIST = 0x13;

}
