/*
 * Builds GetStocksForSizesUseCase objects for dependency injection from a SettingsRepository
 * provider and a ProductRepository provider. The constructor or create() keeps the providers,
 * get() resolves both in that order and forwards them to newInstance(), and newInstance() runs the
 * use case constructor, so each get() yields a fresh use case.
 */
package com.pelmebex.product.domain;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStocksForSizesUseCase_Factory implements Factory<GetStocksForSizesUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ProductRepository> repositoryProvider;

  public GetStocksForSizesUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProductRepository> repositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStocksForSizesUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), repositoryProvider.get());
  }

  public static GetStocksForSizesUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ProductRepository> repositoryProvider) {
    return new GetStocksForSizesUseCase_Factory(settingsRepositoryProvider, repositoryProvider);
  }

  /**
   * Static so the use case can be built from ready repositories without going through providers.
   */
  public static GetStocksForSizesUseCase newInstance(SettingsRepository settingsRepository,
      ProductRepository repository) {
    return new GetStocksForSizesUseCase(settingsRepository, repository);
  }
}
