package com.melretia.sensamessaging;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.melretia.sensamessaging";
  public static final String BUILD_TYPE = "debug";
  public static final String ETP_BASE_URL = "http://etp-server.example/";
  public static final String SEM_BASE_URL = "http://203.0.113.10:8082/api/sem/";
}
