/*
 * Integer ids for binding property names, numbered in order starting from 0 for _all.
 */
package com.pelmebex.core;

public class BR {
  public static final int _all = 0;

  public static final int chatbotModel = 1;

  public static final int message = 2;

  public static final int model = 3;

  public static final int navModel = 4;

  public static final int recommendationVM = 5;
}
