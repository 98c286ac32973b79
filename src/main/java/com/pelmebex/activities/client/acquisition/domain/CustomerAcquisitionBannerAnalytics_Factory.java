/*
 * Assembles CustomerAcquisitionBannerAnalytics from one injected dependency and one value given at
 * call time. get(sourcePrefix) resolves a MangoTracker from the provider and passes both to
 * newInstance.
 */
package com.pelmebex.activities.client.acquisition.domain;

import com.pelmebex.core.analytic.AnalyticCategorySource;
import com.pelmebex.core.analytic.MangoTracker;

import javax.inject.Provider;

public final class CustomerAcquisitionBannerAnalytics_Factory {
  private final Provider<MangoTracker> trackerProvider;

  public CustomerAcquisitionBannerAnalytics_Factory(Provider<MangoTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  /**
   * This class does not implement Factory<T> because the source prefix cannot come from the graph.
   * CustomerAcquisitionBannerAnalyticsFactory_Impl calls this with the caller's value.
   */
  public CustomerAcquisitionBannerAnalytics get(AnalyticCategorySource sourcePrefix) {
    return newInstance(trackerProvider.get(), sourcePrefix);
  }

  public static CustomerAcquisitionBannerAnalytics_Factory create(
      Provider<MangoTracker> trackerProvider) {
    return new CustomerAcquisitionBannerAnalytics_Factory(trackerProvider);
  }

  public static CustomerAcquisitionBannerAnalytics newInstance(MangoTracker tracker,
      AnalyticCategorySource sourcePrefix) {
    return new CustomerAcquisitionBannerAnalytics(tracker, sourcePrefix);
  }
}
