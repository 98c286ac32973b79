/*
 * Implements CustomerAcquisitionBannerAnalyticsFactory by forwarding each create call to a held
 * CustomerAcquisitionBannerAnalytics_Factory. That delegate supplies the tracker itself, so
 * callers pass only the AnalyticCategorySource known at run time. Both static methods wrap one new
 * instance in an InstanceFactory, so every request through the returned provider yields that same
 * object.
 */
package com.pelmebex.activities.client.acquisition.domain;

import com.pelmebex.core.analytic.AnalyticCategorySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomerAcquisitionBannerAnalyticsFactory_Impl implements CustomerAcquisitionBannerAnalyticsFactory {
  private final CustomerAcquisitionBannerAnalytics_Factory delegateFactory;

  CustomerAcquisitionBannerAnalyticsFactory_Impl(
      CustomerAcquisitionBannerAnalytics_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerAcquisitionBannerAnalytics create(AnalyticCategorySource sourcePrefix) {
    return delegateFactory.get(sourcePrefix);
  }

  public static Provider<CustomerAcquisitionBannerAnalyticsFactory> create(
      CustomerAcquisitionBannerAnalytics_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerAcquisitionBannerAnalyticsFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but the result is typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CustomerAcquisitionBannerAnalyticsFactory> createFactoryProvider(
      CustomerAcquisitionBannerAnalytics_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerAcquisitionBannerAnalyticsFactory_Impl(delegateFactory));
  }
}
