/*
 * Produces AccountAnalytics objects for Dagger from a MangoTracker provider and an AnalyticsHelper
 * provider. The constructor or create stores the providers, and they are resolved only inside get.
 * get passes the tracker first and the helper second to newInstance, so each call yields a new
 * AccountAnalytics.
 */
package com.pelmebex.activities.client.account.domain.analytics;

import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAnalytics_Factory implements Factory<AccountAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AccountAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AccountAnalytics get() {
    return newInstance(trackerProvider.get(), analyticsHelperProvider.get());
  }

  public static AccountAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AccountAnalytics_Factory(trackerProvider, analyticsHelperProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static AccountAnalytics newInstance(MangoTracker tracker, AnalyticsHelper analyticsHelper) {
    return new AccountAnalytics(tracker, analyticsHelper);
  }
}
