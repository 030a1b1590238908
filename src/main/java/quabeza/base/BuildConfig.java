package quabeza.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "quabeza.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "newton";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.0";
}
