/*
 * Creates GetNearbyShopsUseCase objects for Dagger from a StoresRepository provider and a
 * SettingsRepository provider. The providers are stored at construction and resolved only when get
 * is called, then passed to newInstance, which invokes the use case constructor. Each get call
 * returns a new use case.
 */
package com.pelmebex.activities.shoplocator.domain.usecase;

import com.pelmebex.activities.shoplocator.domain.StoresRepository;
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
public final class GetNearbyShopsUseCase_Factory implements Factory<GetNearbyShopsUseCase> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetNearbyShopsUseCase_Factory(Provider<StoresRepository> storesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetNearbyShopsUseCase get() {
    // Both repositories are fetched on every call, stores first and settings second, matching the
    // constructor's parameter order.
    return newInstance(storesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetNearbyShopsUseCase_Factory create(
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetNearbyShopsUseCase_Factory(storesRepositoryProvider, settingsRepositoryProvider);
  }

  // Usable directly when the two repositories are already at hand.
  public static GetNearbyShopsUseCase newInstance(StoresRepository storesRepository,
      SettingsRepository settingsRepository) {
    return new GetNearbyShopsUseCase(storesRepository, settingsRepository);
  }
}
