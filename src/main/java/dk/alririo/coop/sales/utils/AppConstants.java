package dk.alririo.coop.sales.utils;

/**
 * Constants holder for the sales app. The private constructor blocks instances.
 */
public class AppConstants extends dk.alririo.common.utils.AppConstants {

    /**
     * Shared public account that Utils.getPublicLoginIntent logs in with automatically.
     */
    public static final String PUBLIC_USERNAME = "coop_public";
    public static final String PUBLIC_PASSWORD = "<PUBLIC_PASSWORD>";

    private AppConstants() {
        super();
    }
    public static final int PUBLIC_SOLUTION_ID = 2;
    public static final int PUBLIC_NEWS_FEATURE_ID = 17;

    /**
     * A news source belongs to a brand when its keyValues JSON text holds the brand name between
     * these two: "brand":"NAME".
     */
    public static final String brandMatchStart = "\"brand\":\"";
    public static final String brandMatchEnd = "\"";

    /**
     * Package of the success-factors (course catalogue) app that the deep links open.
     */
    public static final String courseCatalogAppId = "com.successfactors.successfactors";

    /**
     * Deep link the older success-factors list opens when the user has none of their own: the
     * course catalogue app's own scheme (AppDeepLinkClient opens "bizx://" links in that app).
     */
    public static final String courseCatalogAppLink = "bizx://";
}
