/*
 * Supplies ABTestingAnalytic instances for Dagger, pairing a MangoTracker and a
 * RemoteConfigManager drawn from two providers. get resolves both on every call and passes them to
 * newInstance, which constructs a fresh object each time. create is a static shortcut for the
 * constructor.
 */
package com.pelmebex.core.abtesting;

import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.util.RemoteConfigManager;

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
    // Java evaluates arguments left to right, so the tracker provider is queried before the config
    // provider.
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
