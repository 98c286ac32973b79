/*
 * Supplies FirebaseAnalyticsManager to Dagger. get() takes a MangoTracker from its provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.pelmebex.analytics.data;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public FirebaseAnalyticsManager_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // A new manager is built on every call. Whether one instance is shared depends on the
    // binding's scope.
    return newInstance(mangoTrackerProvider.get());
  }

  public static FirebaseAnalyticsManager_Factory create(Provider<MangoTracker> mangoTrackerProvider) {
    return new FirebaseAnalyticsManager_Factory(mangoTrackerProvider);
  }

  public static FirebaseAnalyticsManager newInstance(MangoTracker mangoTracker) {
    return new FirebaseAnalyticsManager(mangoTracker);
  }
}
