/*
 * Dagger factory that builds SalesForceTracker with its no-argument constructor. create always
 * hands back one shared factory, while get and newInstance each build a new tracker on every call.
 */
package com.pelmebex.activities.core.analytic;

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

  private static final class InstanceHolder {
    private static final SalesForceTracker_Factory INSTANCE = new SalesForceTracker_Factory();
  }
}
