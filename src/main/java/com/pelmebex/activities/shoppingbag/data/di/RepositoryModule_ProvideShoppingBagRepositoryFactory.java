/*
 * Supplies the ShoppingBagRepository to Dagger by passing a ShoppingBagNetworkDataSource and a
 * SettingsRepository to provideShoppingBagRepository on the RepositoryModule singleton reached
 * through INSTANCE. The providers are stored at construction and resolved only inside get. The
 * return type is the ShoppingBagRepository interface, so the concrete class is whatever the module
 * method chooses. The result is null-checked and not cached, so each get call asks the module for
 * a repository again.
 */
package com.pelmebex.activities.shoppingbag.data.di;

import com.pelmebex.activities.shoppingbag.data.remote.ShoppingBagNetworkDataSource;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideShoppingBagRepositoryFactory implements Factory<ShoppingBagRepository> {
  private final Provider<ShoppingBagNetworkDataSource> shoppingBagNetworkDataSourceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RepositoryModule_ProvideShoppingBagRepositoryFactory(
      Provider<ShoppingBagNetworkDataSource> shoppingBagNetworkDataSourceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.shoppingBagNetworkDataSourceProvider = shoppingBagNetworkDataSourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ShoppingBagRepository get() {
    // Both dependencies are fetched on every call, data source first and settings second, matching
    // the module method's parameter order.
    return provideShoppingBagRepository(shoppingBagNetworkDataSourceProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideShoppingBagRepositoryFactory create(
      Provider<ShoppingBagNetworkDataSource> shoppingBagNetworkDataSourceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModule_ProvideShoppingBagRepositoryFactory(shoppingBagNetworkDataSourceProvider, settingsRepositoryProvider);
  }

  public static ShoppingBagRepository provideShoppingBagRepository(
      ShoppingBagNetworkDataSource shoppingBagNetworkDataSource,
      SettingsRepository settingsRepository) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideShoppingBagRepository(shoppingBagNetworkDataSource, settingsRepository));
  }
}
