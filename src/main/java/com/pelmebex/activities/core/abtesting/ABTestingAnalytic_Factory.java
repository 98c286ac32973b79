/*
 * Dagger factory for ABTestingAnalytic that joins a MangoTracker with a RemoteConfigManager. Both
 * providers are stored at construction.
 */
package com.pelmebex.activities.core.abtesting;

import com.pelmebex.activities.core.analytic.MangoTracker;
import com.pelmebex.activities.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestingAnalytic_Factory implements Factory<ABTestingAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<RemoteConfigManager> configManagerProvider;

  public ABTestingAnalytic_Factory(Provider<MangoTracker> trackerProvider,
      Provider<RemoteConfigManager> configManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ABTestingAnalytic get() {
    // Both providers are read on each call, tracker first, and a new ABTestingAnalytic is
    // constructed every time.
    return newInstance(trackerProvider.get(), configManagerProvider.get());
  }

  public static ABTestingAnalytic_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<RemoteConfigManager> configManagerProvider) {
    return new ABTestingAnalytic_Factory(trackerProvider, configManagerProvider);
  }

  public static ABTestingAnalytic newInstance(MangoTracker tracker,
      RemoteConfigManager configManager) {
    return new ABTestingAnalytic(tracker, configManager);
  }
}
