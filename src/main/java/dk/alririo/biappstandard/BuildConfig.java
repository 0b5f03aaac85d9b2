package dk.alririo.biappstandard;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dk.alririo.biappstandard";
  public static final String BUILD_TYPE = "release";

  // Fields from build type: release
  public static final String EMPACT_STANDARD_VERSION = "5.4.3";
}
