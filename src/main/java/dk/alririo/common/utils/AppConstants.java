/*
 * Gathers shared string keys, URL and file scheme prefixes, MIME types, default animations and a
 * few runtime flags used across the app. The final String and int fields set from literals are
 * compile-time constants that the compiler copies into the code that reads them, so changing one
 * means recompiling those readers too. The non-final static fields can be reassigned while the app
 * runs, and each reader sees the current value.
 */
package dk.alririo.common.utils;

import dk.alririo.common.views.BaseActivity;

/**
 *  Global App Constants
 */
public class AppConstants
{
    public static final String HTTP = "http://";
    public static final String HTTPS = "https://";
    /**
     * The three file prefixes differ only in the number of slashes after the scheme.
     */
    public static final String FILE_SLASH = "file:/";
    public static final String FILE_SLASH_2 = "file://";
    public static final String FILE_SLASH_3 = "file:///";
    public static final String MIME_TYPE_URL = "text/url";
    public static final String MIME_TYPE_VIDEO_URL = "video/url";
    /**
     * Not final, unlike its neighbours, so it can be reassigned at runtime.
     */
    public static String CHAT_STANDARD_ACTION = "CHAT";

    public static final String ID = "id";
    public static final String SERVER_ID = "serverId";
    public static final String NAVIGATION_TITLE_KEY = "NAVIGATION_TITLE_KEY";
    public static final String LAST_FEATURE_ITEM_FETCHED_KEY = "LAST_FEATURE_ITEM_FETCHED_";
    public static final String FEATURE_BADGE_KEY = "FEATURE_BADGE_";
    public static final String DELETED = "deleted";
    /**
     * The three constants below are the values defined here for the OPENED_FROM key.
     */
    public static final String OPENED_FROM = "OPENED_FROM";
    public static final String OPENED_FROM_NOTIFICATION = "Notification";
    public static final String OPENED_FROM_LAUNCHER = "Launcher";
    public static final String OPENED_FROM_UNKNOWN = "Unknown";

    public static final String MIME_TYPE_URI_LIST = "text/uri-list";

    /**
     * By default, activities open without animation and dialogs slide from right to left.
     */
    public static final BaseActivity.AnimationType DEFAULT_ACTIVITY_ANIMATION = BaseActivity.AnimationType.NONE;
    public static final BaseActivity.AnimationType DEFAULT_DIALOG_ANIMATION = BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT;

    public static boolean GLIDE_USE_UNSAFE_HTTP_CLIENT = true;

    /**
     * When on, the custom text views also take colour and size from the theme's per-view settings.
     */
    public static boolean USE_THEME_VERSION_01 = false;

    public static boolean SHOW_TERMS_AND_CONDITIONS = true;

    // App Parameters
    public static String EMPACT_STANDARD_VERSION;
    public static String ERROR_REPORT_TO            = "support@mailhost.example";
    /**
     * LOGGING_LEVEL, like EMPACT_STANDARD_VERSION above, has no initializer and stays null until
     * assigned. ERROR_REPORT_TO has a default but can also be replaced.
     */
    public static String LOGGING_LEVEL;

    public static final String ENTITY_TYPE = "entityType";
    public static final String ENTITY_ID = "entityId";

    public static final String FEATURE_ID = "featureId";

    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String ANDROID = "android";

    public static final String WEB_URL_KEY = "WEB_URL_KEY";
    public static final String WEB_BODY_KEY = "WEB_BODY_KEY";

    public static final String DATA_KEY = "data";

    public static final String UPDATED_TIMESTAMP = "updatedTimestamp";
    public static final String CREATED_TIMESTAMP = "createdTimestamp";

    public static final int ALLOWED_AUTHENTICATORS = 255;

    public static final String NOTIFICATION_TYPE = "notificationType";
    public static final String NOTIFICATION_ACTION = "notificationAction";
    public static final int CAMERA_IMAGE_PERMISSION_REQ = 26;

    public static final String REACTION_ID = "reactionId";
    public static final String REACTION_TYPE = "reactionType";

    public static final String STATUS = "status";

    public static final String DIMEN = "dimen";

    public static final String SORT_ORDER = "sortOrder";
}
