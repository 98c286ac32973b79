/*
 * Builds a SimpleTrackerCoordinator around a MangoTracker that is resolved from its provider on
 * each get() call, so every coordinator receives whatever instance that provider yields at that
 * moment. Each get() constructs a new coordinator, and the static newInstance builds one directly
 * from a tracker without a Provider.
 */
package com.pelmebex.activities.sheetselector.domain.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleTrackerCoordinator_Factory implements Factory<SimpleTrackerCoordinator> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public SimpleTrackerCoordinator_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public SimpleTrackerCoordinator get() {
    return newInstance(mangoTrackerProvider.get());
  }

  public static SimpleTrackerCoordinator_Factory create(
      Provider<MangoTracker> mangoTrackerProvider) {
    return new SimpleTrackerCoordinator_Factory(mangoTrackerProvider);
  }

  public static SimpleTrackerCoordinator newInstance(MangoTracker mangoTracker) {
    return new SimpleTrackerCoordinator(mangoTracker);
  }
}
