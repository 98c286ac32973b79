/*
 * Supplies SearchClothesUseCase objects for Dagger from five providers: a work-thread scheduler, a
 * UI-thread scheduler, the discover service, the product detail service and the settings
 * repository. get() resolves each provider once per call and passes the values to newInstance(),
 * which calls the use case constructor. The schedulers here are RxJava 2 (io.reactivex) types,
 * unlike the RxJava 1 Scheduler that SearchResult uses.
 */
package com.pelmebex.activities.inspiration.product.discover.domain.usecase;

import com.pelmebex.activities.detail.domain.ProductDetailService;
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SearchClothesUseCase_Factory implements Factory<SearchClothesUseCase> {
  /**
   * The work and UI schedulers share one type, so the compiler cannot catch them being swapped.
   * Their order must match the constructor's, with the work thread first.
   */
  private final Provider<Scheduler> workThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<DiscoverService> serviceProvider;

  private final Provider<ProductDetailService> productDetailServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SearchClothesUseCase_Factory(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<DiscoverService> serviceProvider,
      Provider<ProductDetailService> productDetailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Only stores the providers; no dependency is created until get() runs.
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.serviceProvider = serviceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SearchClothesUseCase get() {
    return newInstance(
        workThreadProvider.get(),
        uiThreadProvider.get(),
        serviceProvider.get(),
        productDetailServiceProvider.get(),
        settingsRepositoryProvider.get());
  }

  /**
   * Not cached: each call wraps the given providers in a separate factory.
   */
  public static SearchClothesUseCase_Factory create(Provider<Scheduler> workThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<DiscoverService> serviceProvider,
      Provider<ProductDetailService> productDetailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SearchClothesUseCase_Factory(
        workThreadProvider,
        uiThreadProvider,
        serviceProvider,
        productDetailServiceProvider,
        settingsRepositoryProvider);
  }

  /**
   * Proxies {@link SearchClothesUseCase#SearchClothesUseCase(Scheduler, Scheduler, DiscoverService,
   * ProductDetailService, SettingsRepository)}.
   */
  public static SearchClothesUseCase newInstance(Scheduler workThread, Scheduler uiThread,
      DiscoverService service, ProductDetailService productDetailService,
      SettingsRepository settingsRepository) {
    return new SearchClothesUseCase(
        workThread,
        uiThread,
        service,
        productDetailService,
        settingsRepository);
  }
}
