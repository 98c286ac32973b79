/*
 * Builds FeedbackAnalyticImpl from a MangoTracker. get() resolves the tracker provider and
 * newInstance passes the tracker to the constructor, while create() only wraps the provider.
 */
package com.pelmebex.activities.match.data.analytic;

import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackAnalyticImpl_Factory implements Factory<FeedbackAnalyticImpl> {
  private final Provider<MangoTracker> mangoTrackerProvider;

  public FeedbackAnalyticImpl_Factory(Provider<MangoTracker> mangoTrackerProvider) {
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public FeedbackAnalyticImpl get() {
    // Returns a new analytic object on each get(); the tracker it wraps is whatever the provider
    // returns, shared or not depending on its scope.
    return newInstance(mangoTrackerProvider.get());
  }

  public static FeedbackAnalyticImpl_Factory create(
      Provider<MangoTracker> mangoTrackerProvider) {
    return new FeedbackAnalyticImpl_Factory(mangoTrackerProvider);
  }

  public static FeedbackAnalyticImpl newInstance(MangoTracker mangoTracker) {
    return new FeedbackAnalyticImpl(mangoTracker);
  }
}
