package ru.quadavan.superdelivery;

/**
 * The build's constants, as the Android build would generate them. This build is a release build.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
