/*
 * Builds GetStocksForColorsUseCase objects for dependency injection from one provider of
 * SettingsRepository and one of ProductRepository. create() or the constructor stores the
 * providers, get() resolves both and passes them to newInstance(), and newInstance() calls the use
 * case constructor, so every get() call returns a new use case.
 */
package com.pelmebex.product.domain;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStocksForColorsUseCase_Factory implements Factory<GetStocksForColorsUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProductRepository> repositoryProvider;

  public GetStocksForColorsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProductRepository> repositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStocksForColorsUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), repositoryProvider.get());
  }

  public static GetStocksForColorsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProductRepository> repositoryProvider) {
    return new GetStocksForColorsUseCase_Factory(settingsRepositoryProvider, repositoryProvider);
  }

  /**
   * Static so a caller that already holds both repositories can build the use case without any
   * providers.
   */
  public static GetStocksForColorsUseCase newInstance(SettingsRepository settingsRepository,
      ProductRepository repository) {
    return new GetStocksForColorsUseCase(settingsRepository, repository);
  }
}
