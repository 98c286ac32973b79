/*
 * Builds GetProductInfoUseCase for Dagger from a ProductDetailService and a SettingsRepository.
 * get() reads both providers on every call and passes the values to newInstance, which calls the
 * constructor directly. create wraps the providers without reading them.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.detail.domain.ProductDetailService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductInfoUseCase_Factory implements Factory<GetProductInfoUseCase> {
  private final Provider<ProductDetailService> serviceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetProductInfoUseCase_Factory(Provider<ProductDetailService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetProductInfoUseCase get() {
    // The service is read before settings, matching the constructor's parameter order; no instance
    // is cached between calls.
    return newInstance(serviceProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetProductInfoUseCase_Factory create(Provider<ProductDetailService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetProductInfoUseCase_Factory(serviceProvider, settingsRepositoryProvider);
  }

  public static GetProductInfoUseCase newInstance(ProductDetailService service,
      SettingsRepository settingsRepository) {
    return new GetProductInfoUseCase(service, settingsRepository);
  }
}
