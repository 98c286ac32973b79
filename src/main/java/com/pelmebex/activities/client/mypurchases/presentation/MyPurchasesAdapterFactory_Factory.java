/*
 * Supplies MyPurchasesAdapterFactory objects, which take no dependencies. get() builds a new one
 * each time, while create always returns the one shared factory held by InstanceHolder.
 */
package com.pelmebex.activities.client.mypurchases.presentation;

import dagger.internal.Factory;

public final class MyPurchasesAdapterFactory_Factory implements Factory<MyPurchasesAdapterFactory> {
  @Override
  public MyPurchasesAdapterFactory get() {
    return newInstance();
  }

  public static MyPurchasesAdapterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPurchasesAdapterFactory newInstance() {
    return new MyPurchasesAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final MyPurchasesAdapterFactory_Factory INSTANCE = new MyPurchasesAdapterFactory_Factory();
  }
}
