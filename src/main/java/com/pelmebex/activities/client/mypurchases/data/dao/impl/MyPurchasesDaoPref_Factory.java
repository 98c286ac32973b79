/*
 * Supplies MyPurchasesDaoPref instances through a factory with no dependencies. create returns one
 * shared factory held in InstanceHolder, while get and newInstance build a new DAO on every call.
 */
package com.pelmebex.activities.client.mypurchases.data.dao.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  // The JVM initializes this holder class on first access, so the shared factory is created lazily
  // and only once.
  private static final class InstanceHolder {
    private static final MyPurchasesDaoPref_Factory INSTANCE = new MyPurchasesDaoPref_Factory();
  }
}
