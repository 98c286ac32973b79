/*
 * Supplies BagSessionRepositoryImpl objects, which take no dependencies. get() simply delegates to
 * newInstance, so every call builds a separate repository.
 */
package com.pelmebex.activities.shoppingbag.data.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BagSessionRepositoryImpl_Factory implements Factory<BagSessionRepositoryImpl> {
  @Override
  public BagSessionRepositoryImpl get() {
    return newInstance();
  }

  public static BagSessionRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BagSessionRepositoryImpl newInstance() {
    return new BagSessionRepositoryImpl();
  }

  // The JVM initializes this nested class only when create() first reads INSTANCE, which gives one
  // shared factory with no explicit locking.
  private static final class InstanceHolder {
    private static final BagSessionRepositoryImpl_Factory INSTANCE = new BagSessionRepositoryImpl_Factory();
  }
}
