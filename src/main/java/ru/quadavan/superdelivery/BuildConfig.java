package ru.quadavan.superdelivery;

/**
 * The build's constants, as the Android build would generate them. This build is a release build.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  /**
   * The API's base URL: the environment's API_BASE, as the config build puts it here, else the
   * default host.
   */
  public static String API_BASE = System.getenv("API_BASE") != null ? System.getenv("API_BASE") : "https://api.shop.example/v2";
}
