package com.melretia.sensa;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.melretia.sensa";
  public static final String BUILD_TYPE = "debug";
}
