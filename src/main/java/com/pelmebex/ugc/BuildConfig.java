package com.pelmebex.ugc;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.pelmebex.ugc";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String AUTHENTICATION_PHOTOSLURP = "YOUR_PHOTOSLURP_AUTH_TOKEN";

  public static final String ENDPOINT_PHOTOSLURP = "https://api.photoslurp.com/clients/";
}
