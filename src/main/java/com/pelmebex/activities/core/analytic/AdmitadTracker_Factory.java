/*
 * Dagger factory for the dependency-free AdmitadTracker. create() always returns one shared
 * factory held by a lazily initialised holder class, while each get() still constructs a new
 * tracker.
 */
package com.pelmebex.activities.core.analytic;

import dagger.internal.Factory;

public final class AdmitadTracker_Factory implements Factory<AdmitadTracker> {
  @Override
  public AdmitadTracker get() {
    return newInstance();
  }

  public static AdmitadTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdmitadTracker newInstance() {
    return new AdmitadTracker();
  }

  private static final class InstanceHolder {
    private static final AdmitadTracker_Factory INSTANCE = new AdmitadTracker_Factory();
  }
}
