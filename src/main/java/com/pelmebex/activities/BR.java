package com.pelmebex.activities;

/**
 * Each value is a binding variable id. It must match the key of the same name in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int chatbotModel = 1;

  public static final int message = 2;

  public static final int model = 3;

  public static final int navModel = 4;

  public static final int recommendationVM = 5;
}
