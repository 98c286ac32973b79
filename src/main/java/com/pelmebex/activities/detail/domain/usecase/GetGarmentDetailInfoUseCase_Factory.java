/*
 * Builds GetGarmentDetailInfoUseCase objects for Dagger from a ProductDetailService provider and a
 * SettingsRepository provider. On each get() both are resolved, service first, and passed to
 * newInstance, which constructs a new use case every time. The same pair of dependency types is
 * used by the garment-image download use case factory.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.detail.domain.ProductDetailService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGarmentDetailInfoUseCase_Factory implements Factory<GetGarmentDetailInfoUseCase> {
  private final Provider<ProductDetailService> serviceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetGarmentDetailInfoUseCase_Factory(Provider<ProductDetailService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetGarmentDetailInfoUseCase get() {
    return newInstance(serviceProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static GetGarmentDetailInfoUseCase_Factory create(
      Provider<ProductDetailService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetGarmentDetailInfoUseCase_Factory(serviceProvider, settingsRepositoryProvider);
  }

  public static GetGarmentDetailInfoUseCase newInstance(ProductDetailService service,
      SettingsRepository settingsRepository) {
    return new GetGarmentDetailInfoUseCase(service, settingsRepository);
  }
}
