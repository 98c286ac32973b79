/*
 * Adapts CustomerAcquisitionBannerManager_Factory to the CustomerAcquisitionBannerManagerFactory
 * interface. This lets a caller supply the AnalyticCategorySource at run time while the other
 * dependencies come from providers. Both static methods wrap one new instance in an
 * InstanceFactory, whose provider hands back that same object each time. They differ only in which
 * Provider type they return.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.core.analytic.AnalyticCategorySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomerAcquisitionBannerManagerFactory_Impl implements CustomerAcquisitionBannerManagerFactory {
  private final CustomerAcquisitionBannerManager_Factory delegateFactory;

  CustomerAcquisitionBannerManagerFactory_Impl(CustomerAcquisitionBannerManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerAcquisitionBannerManager create(AnalyticCategorySource source) {
    return delegateFactory.get(source);
  }

  public static Provider<CustomerAcquisitionBannerManagerFactory> create(
      CustomerAcquisitionBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerAcquisitionBannerManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CustomerAcquisitionBannerManagerFactory> createFactoryProvider(
      CustomerAcquisitionBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerAcquisitionBannerManagerFactory_Impl(delegateFactory));
  }
}
