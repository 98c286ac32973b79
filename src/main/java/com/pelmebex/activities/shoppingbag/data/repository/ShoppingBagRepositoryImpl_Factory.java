/*
 * Assembles ShoppingBagRepositoryImpl from a network data source and a settings repository. The
 * constructor and create() only store the two providers. Each get() resolves both providers and
 * hands the results to newInstance, which builds a fresh repository.
 */
package com.pelmebex.activities.shoppingbag.data.repository;

import com.pelmebex.activities.shoppingbag.data.remote.ShoppingBagNetworkDataSource;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingBagRepositoryImpl_Factory implements Factory<ShoppingBagRepositoryImpl> {
  private final Provider<ShoppingBagNetworkDataSource> shoppingBagNetworkDataSourceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ShoppingBagRepositoryImpl_Factory(
      Provider<ShoppingBagNetworkDataSource> shoppingBagNetworkDataSourceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.shoppingBagNetworkDataSourceProvider = shoppingBagNetworkDataSourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ShoppingBagRepositoryImpl get() {
    // Java evaluates arguments left to right, so the network provider is asked first. If it
    // throws, the settings provider is never called and no repository is built. Both providers are
    // queried on every call, so unscoped bindings give each repository its own dependencies.
    return newInstance(shoppingBagNetworkDataSourceProvider.get(), settingsRepositoryProvider.get());
  }

  public static ShoppingBagRepositoryImpl_Factory create(
      Provider<ShoppingBagNetworkDataSource> shoppingBagNetworkDataSourceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ShoppingBagRepositoryImpl_Factory(shoppingBagNetworkDataSourceProvider, settingsRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build a repository directly. Arguments are
  // passed in the same order the constructor declares them.
  public static ShoppingBagRepositoryImpl newInstance(
      ShoppingBagNetworkDataSource shoppingBagNetworkDataSource,
      SettingsRepository settingsRepository) {
    return new ShoppingBagRepositoryImpl(shoppingBagNetworkDataSource, settingsRepository);
  }
}
