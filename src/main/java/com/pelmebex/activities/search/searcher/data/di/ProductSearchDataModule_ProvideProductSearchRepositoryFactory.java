/*
 * Produces the ProductSearchRepository binding through ProductSearchDataModule's
 * provideProductSearchRepository, taking a ProductSearchApi and a SettingsRepository. get() pulls
 * both from their providers and calls the static method here, which forwards to the module
 * INSTANCE and rejects a null result. The declared result type is ProductSearchRepository, so the
 * module method decides which object callers receive.
 */
package com.pelmebex.activities.search.searcher.data.di;

import com.pelmebex.activities.search.searcher.data.remote.ProductSearchApi;
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductSearchDataModule_ProvideProductSearchRepositoryFactory implements Factory<ProductSearchRepository> {
  private final Provider<ProductSearchApi> remoteProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProductSearchDataModule_ProvideProductSearchRepositoryFactory(
      Provider<ProductSearchApi> remoteProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.remoteProvider = remoteProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProductSearchRepository get() {
    // The API provider is queried before the settings provider, which matches the parameter order
    // of the module method.
    return provideProductSearchRepository(remoteProvider.get(), settingsRepositoryProvider.get());
  }

  public static ProductSearchDataModule_ProvideProductSearchRepositoryFactory create(
      Provider<ProductSearchApi> remoteProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProductSearchDataModule_ProvideProductSearchRepositoryFactory(remoteProvider, settingsRepositoryProvider);
  }

  public static ProductSearchRepository provideProductSearchRepository(ProductSearchApi remote,
      SettingsRepository settingsRepository) {
    // A null return from the module method raises a NullPointerException here instead of being
    // handed on to callers.
    return Preconditions.checkNotNullFromProvides(ProductSearchDataModule.INSTANCE.provideProductSearchRepository(remote, settingsRepository));
  }
}
