/*
 * Creates ConfigAnalytic objects for Dagger, each wrapping a MangoTracker that is taken from the
 * provider at the moment get() runs.
 */
package com.pelmebex.activities.client.config.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigAnalytic_Factory implements Factory<ConfigAnalytic> {
  private final Provider<MangoTracker> trackerProvider;

  public ConfigAnalytic_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConfigAnalytic get() {
    // The tracker is fetched per call, so a provider that yields new instances gives each
    // ConfigAnalytic its own tracker.
    return newInstance(trackerProvider.get());
  }

  public static ConfigAnalytic_Factory create(Provider<MangoTracker> trackerProvider) {
    return new ConfigAnalytic_Factory(trackerProvider);
  }

  public static ConfigAnalytic newInstance(MangoTracker tracker) {
    return new ConfigAnalytic(tracker);
  }
}
