package com.d6.picture_puzzle;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.d6.picture_puzzle";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.4.240912153521";
  public static final String ad_appodeal = "YOUR_APPODEAL_APP_KEY";
}
