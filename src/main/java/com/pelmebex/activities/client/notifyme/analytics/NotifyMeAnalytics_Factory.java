/*
 * Builds NotifyMeAnalytics for dependency injection from a tracker provider and an
 * analytics-context provider. get asks both providers for a value and passes them through
 * newInstance to the constructor, tracker first. The static create and newInstance let a component
 * build the factory or the analytics object directly.
 */
package com.pelmebex.activities.client.notifyme.analytics;

import com.pelmebex.activities.utils.analytic.AnalyticsContext;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeAnalytics_Factory implements Factory<NotifyMeAnalytics> {
  private final Provider<MangoTracker> trackerProvider;

  private final Provider<AnalyticsContext> analyticContextProvider;

  public NotifyMeAnalytics_Factory(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsContext> analyticContextProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticContextProvider = analyticContextProvider;
  }

  /**
   * Queries both providers on every call, so each call yields a new NotifyMeAnalytics.
   */
  @Override
  public NotifyMeAnalytics get() {
    return newInstance(trackerProvider.get(), analyticContextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static NotifyMeAnalytics_Factory create(Provider<MangoTracker> trackerProvider,
      Provider<AnalyticsContext> analyticContextProvider) {
    return new NotifyMeAnalytics_Factory(trackerProvider, analyticContextProvider);
  }

  /**
   * Argument order matches the NotifyMeAnalytics constructor: tracker, then context.
   */
  public static NotifyMeAnalytics newInstance(MangoTracker tracker,
      AnalyticsContext analyticContext) {
    return new NotifyMeAnalytics(tracker, analyticContext);
  }
}
