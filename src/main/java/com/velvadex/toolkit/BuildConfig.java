package com.velvadex.toolkit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bjsy.guoba";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gbxzs";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "1.0.2";
}
