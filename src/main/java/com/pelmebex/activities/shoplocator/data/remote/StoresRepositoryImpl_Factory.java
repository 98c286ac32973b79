/*
 * Creates StoresRepositoryImpl instances for Dagger from three providers: the settings repository
 * and two remote API clients, ShopsLocatorAPI and StoreFinderApi. get resolves all three providers
 * and passes them to newInstance, which calls the constructor directly. No instance is cached, so
 * each get call yields a separate repository object with the dependencies current at that moment.
 */
package com.pelmebex.activities.shoplocator.data.remote;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoresRepositoryImpl_Factory implements Factory<StoresRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ShopsLocatorAPI> shopsLocatorAPIProvider;

  private final Provider<StoreFinderApi> storeFinderAPIProvider;

  public StoresRepositoryImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShopsLocatorAPI> shopsLocatorAPIProvider,
      Provider<StoreFinderApi> storeFinderAPIProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.shopsLocatorAPIProvider = shopsLocatorAPIProvider;
    this.storeFinderAPIProvider = storeFinderAPIProvider;
  }

  @Override
  public StoresRepositoryImpl get() {
    // The provider results are passed in the constructor's parameter order (settings,
    // ShopsLocatorAPI, StoreFinderApi); reordering the arguments here would only compile if the
    // types still matched.
    return newInstance(settingsRepositoryProvider.get(), shopsLocatorAPIProvider.get(), storeFinderAPIProvider.get());
  }

  public static StoresRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShopsLocatorAPI> shopsLocatorAPIProvider,
      Provider<StoreFinderApi> storeFinderAPIProvider) {
    return new StoresRepositoryImpl_Factory(settingsRepositoryProvider, shopsLocatorAPIProvider, storeFinderAPIProvider);
  }

  // Construction path without providers; get relies on it so both routes build the repository
  // identically.
  public static StoresRepositoryImpl newInstance(SettingsRepository settingsRepository,
      ShopsLocatorAPI shopsLocatorAPI, StoreFinderApi storeFinderAPI) {
    return new StoresRepositoryImpl(settingsRepository, shopsLocatorAPI, storeFinderAPI);
  }
}
