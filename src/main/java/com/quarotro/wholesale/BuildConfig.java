package com.quarotro.wholesale;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarotro.wholesaleretialmobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guanwang";
  public static final int VERSION_CODE = 2955256;
  public static final String VERSION_NAME = "2.9.5(5256)";
  public static final int apkNetEnvironment = 1;
  public static final String apkNetEnvironmentHost = "/ypapp";
}
