/*
 * Process-wide settings with no initializers, so they read null, 0 or false until assigned.
 */
package dk.alririo.common.utils;

public class AppConfig
{
    public static String FILE_AUTHORITY;
    public static String VERSION_NAME;
    public static int    VERSION_CODE;
    public static String APPCENTER_APP_KEY;
    public static boolean ENABLE_DARK_MODE;
}
