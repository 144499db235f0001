package com.veldania.zmall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veldania.zmall.shengtaijiamall";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "生态家";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.4.0-shengtaijiamall";
  public static final String FLAVOR = "shengtaijiamall";
  public static final int BUILD_NUMBER = 2;
}
