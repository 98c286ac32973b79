/*
 * Builds FetchUpdateGarmentSizesUseCase for Dagger from a ProductDetailService provider and a
 * SettingsRepository provider. get resolves both and passes them to newInstance. create wraps the
 * two providers into a factory, and newInstance builds the use case from objects that are already
 * resolved.
 */
package com.pelmebex.activities.gallery.domain.usecase;

import com.pelmebex.activities.detail.domain.ProductDetailService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUpdateGarmentSizesUseCase_Factory implements Factory<FetchUpdateGarmentSizesUseCase> {
  private final Provider<ProductDetailService> detailServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FetchUpdateGarmentSizesUseCase_Factory(
      Provider<ProductDetailService> detailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.detailServiceProvider = detailServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Constructs a new use case on each call; the detail service is resolved before the settings
   * repository because Java evaluates arguments left to right.
   */
  @Override
  public FetchUpdateGarmentSizesUseCase get() {
    return newInstance(detailServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static FetchUpdateGarmentSizesUseCase_Factory create(
      Provider<ProductDetailService> detailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FetchUpdateGarmentSizesUseCase_Factory(detailServiceProvider, settingsRepositoryProvider);
  }

  public static FetchUpdateGarmentSizesUseCase newInstance(
      ProductDetailService detailService, SettingsRepository settingsRepository) {
    return new FetchUpdateGarmentSizesUseCase(detailService, settingsRepository);
  }
}
