/*
 * Builds CustomerAcquisitionBannerManager objects from one run-time argument and two injected
 * dependencies. It does not implement Dagger's Factory, because get() needs the
 * AnalyticCategorySource passed in. CustomerAcquisitionBannerManagerFactory_Impl calls get(source)
 * on it. Each get() resolves both providers again and passes the source first to newInstance(),
 * which calls the manager constructor.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.client.acquisition.domain.BannerRepository;
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBannerAnalyticsFactory;
import com.pelmebex.core.analytic.AnalyticCategorySource;

import javax.inject.Provider;

public final class CustomerAcquisitionBannerManager_Factory {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<CustomerAcquisitionBannerAnalyticsFactory> customerAcquisitionBannerAnalyticsFactoryProvider;

  public CustomerAcquisitionBannerManager_Factory(
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<CustomerAcquisitionBannerAnalyticsFactory> customerAcquisitionBannerAnalyticsFactoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.customerAcquisitionBannerAnalyticsFactoryProvider = customerAcquisitionBannerAnalyticsFactoryProvider;
  }

  /**
   * The source is not stored but passed straight through, so one factory can build managers for
   * different sources.
   */
  public CustomerAcquisitionBannerManager get(AnalyticCategorySource source) {
    return newInstance(
        source,
        bannerRepositoryProvider.get(),
        customerAcquisitionBannerAnalyticsFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are only stored, not resolved.
   */
  public static CustomerAcquisitionBannerManager_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<CustomerAcquisitionBannerAnalyticsFactory> customerAcquisitionBannerAnalyticsFactoryProvider) {
    return new CustomerAcquisitionBannerManager_Factory(
        bannerRepositoryProvider,
        customerAcquisitionBannerAnalyticsFactoryProvider);
  }

  public static CustomerAcquisitionBannerManager newInstance(
      AnalyticCategorySource source,
      BannerRepository bannerRepository,
      CustomerAcquisitionBannerAnalyticsFactory customerAcquisitionBannerAnalyticsFactory) {
    return new CustomerAcquisitionBannerManager(source, bannerRepository, customerAcquisitionBannerAnalyticsFactory);
  }
}
