/*
 * Supplies MonthSelectorItemViewModelFactory instances through one shared, stateless factory
 * object.
 */
package com.pelmebex.activities.client.month;

import dagger.internal.Factory;

public final class MonthSelectorItemViewModelFactory_Factory implements Factory<MonthSelectorItemViewModelFactory> {
  @Override
  public MonthSelectorItemViewModelFactory get() {
    // Builds a new object on every call; only the factory itself is shared.
    return newInstance();
  }

  public static MonthSelectorItemViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthSelectorItemViewModelFactory newInstance() {
    return new MonthSelectorItemViewModelFactory();
  }

  /**
   * The JVM initialises INSTANCE once, when create() first touches this holder class, so no
   * locking is written here.
   */
  private static final class InstanceHolder {
    private static final MonthSelectorItemViewModelFactory_Factory INSTANCE = new MonthSelectorItemViewModelFactory_Factory();
  }
}
