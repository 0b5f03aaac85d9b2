package dk.alririo.coop.sales;

/**
 * The app's build constants, as the Android build would generate them (the build here has no
 * Gradle). StandardApplicationController reads them through getAppBuildConfig.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "dk.alririo.coop.sales";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FILE_AUTHORITY = "dk.alririo.coop.salesplaystore.fileprovider";
}
