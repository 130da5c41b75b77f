package com.fenlalin.coinsinger;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenlalin.coinsinger";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.3.2";
  public static final int VERSION_CODE = 2030030308;
}
