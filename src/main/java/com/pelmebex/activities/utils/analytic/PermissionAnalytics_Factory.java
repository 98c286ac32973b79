/*
 * Supplies PermissionAnalytics to Dagger: the factory holds a MangoTracker provider, and each
 * get() fetches a tracker and passes it to newInstance, which constructs the analytics object.
 */
package com.pelmebex.activities.utils.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionAnalytics_Factory implements Factory<PermissionAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  public PermissionAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PermissionAnalytics get() {
    return newInstance(trackerProvider.get());
  }

  /**
   * Each create() call builds a separate factory; nothing is shared between them.
   */
  public static PermissionAnalytics_Factory create(Provider<MangoTracker> trackerProvider) {
    return new PermissionAnalytics_Factory(trackerProvider);
  }

  public static PermissionAnalytics newInstance(MangoTracker tracker) {
    return new PermissionAnalytics(tracker);
  }
}
