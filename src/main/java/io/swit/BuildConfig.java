package io.swit;

public final class BuildConfig {
  public static final String APPLICATION_ID = "io.swit";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "service";
}
