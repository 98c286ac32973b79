/*
 * Creates GetStoreInfoByIdUseCase objects for Dagger, wiring in a StoresRepository and a
 * SettingsRepository taken from providers held since construction. get resolves both providers and
 * passes them through newInstance to the constructor. Nothing is cached, so each get call returns
 * a separate use case instance.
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
public final class GetStoreInfoByIdUseCase_Factory implements Factory<GetStoreInfoByIdUseCase> {
  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetStoreInfoByIdUseCase_Factory(Provider<StoresRepository> storesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetStoreInfoByIdUseCase get() {
    // Providers are read at call time, stores repository first and settings repository second.
    return newInstance(storesRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetStoreInfoByIdUseCase_Factory create(
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetStoreInfoByIdUseCase_Factory(storesRepositoryProvider, settingsRepositoryProvider);
  }

  // Builds the use case directly from ready-made repositories.
  public static GetStoreInfoByIdUseCase newInstance(StoresRepository storesRepository,
      SettingsRepository settingsRepository) {
    return new GetStoreInfoByIdUseCase(storesRepository, settingsRepository);
  }
}
