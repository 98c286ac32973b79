package com.pelmebex.activities;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.shopco.activities";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodWorld";

  public static final int VERSION_CODE = 250057;

  public static final String VERSION_NAME = "25.11.00";

  public static final String CONTENTSTACK_HELP_ACCESS_TOKEN = "YOUR_CONTENTSTACK_HELP_ACCESS_TOKEN";

  public static final String CONTENTSTACK_HOMES_ACCESS_TOKEN = "YOUR_CONTENTSTACK_HOMES_ACCESS_TOKEN";

  public static final String CONTENTSTACK_HOMES_ACCESS_TOKEN_PRO = "YOUR_CONTENTSTACK_HOMES_ACCESS_TOKEN_PRO";

  public static final String ENDPOINT_APPGATEWAY = "https://appgateway.shopco.example";

  public static final String ENDPOINT_API_SHOP = "https://api.shop.shopco.example/";

  public static final String ENDPOINT_CIAM = "https://api.eu.transmitsecurity.io/";

  public static final String ENDPOINT_CONTENTSTACK = "cms-data/stacks/";

  public static final String ENDPOINT_GENESIS_WEBVIEW = "https://apps-webview.pro.shopco.example/";

  public static final String ENDPOINT_GRAPHQL = "ws-graphql-gateway/graphql";

  public static final String ENDPOINT_SHOP = "https://shop.shopco.example/";

  public static final String ENDPOINT_STATIC_FILES_MANGO = "https://st.shopcostatic.example";

  public static final String ENDPOINT_STATIC_FILES_TECHNICAL_QUALITIES = "https://staticpages.shopcostatic.example/assets/iconos/performance/L/152/{0}.png";

  public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";

  public static final String MERCHANT_NAME = "ShopCo";

  public static final String CONTENTSTACK_HELP_ACCESS_TOKEN_PRO = "YOUR_CONTENTSTACK_HELP_ACCESS_TOKEN_PRO";

  public static final String ENDPOINT_API_SHOP_PRE = "https://api.shop.pre.shopco.example/";

  public static final String ENDPOINT_CHATBOT_PRO = "https://webchat-sdk.hubtype.com/shopco/webview-prod.html";

  public static final String ENDPOINT_CHATBOT_DEV = "https://webchat-sdk.hubtype.com/shopco/webview-staging.html";

  public static final String ENDPOINT_GTM_SERVER_SIDE_PRO = "https://tmserverside.shopco.example";

  public static final String ENDPOINT_GTM_SERVER_SIDE_DEV = "https://tmserverside.dev.shopco.example";

  public static final boolean ENABLE_ENVIRONMENT_SELECTOR = true;

  public static final String APP_LOCAL_SCHEME = "shopcoapp";

  public static final String IN_APP_LOCAL_SCHEME = "shopcoinapp";

  public static final String[] LOCAL_SCHEMES = new String[]{APP_LOCAL_SCHEME, IN_APP_LOCAL_SCHEME};

  public static final String ENDPOINT_CONTENTSTACK_DEV = "cms-data/stacks/";

  public static final String ENDPOINT_API_SHOP_DEV = "https://api.cloudtest.dev.shopco.example/";

  public static final String GATEWAY_MERCHANT = "adyen";

  public static final boolean LOCAL_CACHE_ENABLED = true;

  public static final String HOMES_BUCKET = "YOUR_HOMES_BUCKET_API_KEY";

  public static final String HELP_BUCKET = "YOUR_HELP_BUCKET_API_KEY";

  public static final String FLAVOR_kind = "prod";

  public static final String FLAVOR_distrib = "world";
}
