/*
 * Supplies SAAKTracker objects through one lazily created shared factory, and each get builds a
 * fresh tracker.
 */
package com.pelmebex.core.analytic.saak;

import dagger.internal.Factory;

public final class SAAKTracker_Factory implements Factory<SAAKTracker> {
  @Override
  public SAAKTracker get() {
    return newInstance();
  }

  public static SAAKTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SAAKTracker newInstance() {
    return new SAAKTracker();
  }

  /**
   * The JVM initialises INSTANCE only once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final SAAKTracker_Factory INSTANCE = new SAAKTracker_Factory();
  }
}
