/*
 * Builds DownloadGarmentImagesUseCase objects for Dagger from two providers, one for the
 * ProductDetailService and one for the SettingsRepository. get() resolves the service first and
 * the settings second and passes them in that order to newInstance. newInstance calls the
 * constructor directly, so every get() returns a new use case.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.detail.domain.ProductDetailService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadGarmentImagesUseCase_Factory implements Factory<DownloadGarmentImagesUseCase> {
  private final Provider<ProductDetailService> productDetailServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DownloadGarmentImagesUseCase_Factory(
      Provider<ProductDetailService> productDetailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DownloadGarmentImagesUseCase get() {
    return newInstance(productDetailServiceProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so creating the factory touches neither
   * dependency.
   */
  public static DownloadGarmentImagesUseCase_Factory create(
      Provider<ProductDetailService> productDetailServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DownloadGarmentImagesUseCase_Factory(productDetailServiceProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: service first, then settings.
   */
  public static DownloadGarmentImagesUseCase newInstance(
      ProductDetailService productDetailService, SettingsRepository settingsRepository) {
    return new DownloadGarmentImagesUseCase(productDetailService, settingsRepository);
  }
}
