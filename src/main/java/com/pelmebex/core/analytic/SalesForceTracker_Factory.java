/*
 * Supplies SalesForceTracker instances, which take no dependencies. create hands out one shared
 * factory, while each get constructs a new tracker.
 */
package com.pelmebex.core.analytic;

import dagger.internal.Factory;

public final class SalesForceTracker_Factory implements Factory<SalesForceTracker> {
  @Override
  public SalesForceTracker get() {
    return newInstance();
  }

  public static SalesForceTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesForceTracker newInstance() {
    return new SalesForceTracker();
  }

  /**
   * The holder class is initialized on first access, which gives one lazily created INSTANCE
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SalesForceTracker_Factory INSTANCE = new SalesForceTracker_Factory();
  }
}
