package com.melretia.sensasharedui;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.melretia.sensasharedui";
  public static final String BUILD_TYPE = "debug";
}
