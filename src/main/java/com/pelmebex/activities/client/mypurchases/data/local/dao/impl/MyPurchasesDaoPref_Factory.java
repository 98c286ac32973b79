/*
 * Creates MyPurchasesDaoPref objects, which need no dependencies, through a single shared factory.
 */
package com.pelmebex.activities.client.mypurchases.data.local.dao.impl;

import dagger.internal.Factory;

public final class MyPurchasesDaoPref_Factory implements Factory<MyPurchasesDaoPref> {
  @Override
  public MyPurchasesDaoPref get() {
    return newInstance();
  }

  public static MyPurchasesDaoPref_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPurchasesDaoPref newInstance() {
    return new MyPurchasesDaoPref();
  }

  /**
   * The holder class defers building the shared factory until create() first reads INSTANCE,
   * relying on JVM class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final MyPurchasesDaoPref_Factory INSTANCE = new MyPurchasesDaoPref_Factory();
  }
}
