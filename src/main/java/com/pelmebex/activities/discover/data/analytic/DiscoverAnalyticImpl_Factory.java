/*
 * Builds DiscoverAnalyticImpl for injection. Each get() pulls a MangoTracker from its provider and
 * passes it to newInstance, so every call constructs a new DiscoverAnalyticImpl. Code that already
 * holds a tracker can call newInstance directly and skip the provider.
 */
package com.pelmebex.activities.discover.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAnalyticImpl_Factory implements Factory<DiscoverAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public DiscoverAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public DiscoverAnalyticImpl get() {
    return newInstance(mangoTrackerProvider.get());
  }

  public static DiscoverAnalyticImpl_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new DiscoverAnalyticImpl_Factory(mangoTrackerProvider);
  }

  public static DiscoverAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new DiscoverAnalyticImpl(mangoTracker);
  }
}
