/*
 * Builds StoreAvailabilityRepositoryImpl objects for Dagger. The factory holds two providers, and
 * each get() call takes a SettingsRepository and a ShopsLocatorService from them and passes both
 * to newInstance, which calls the constructor. create() and the public constructor set up the same
 * two providers, and newInstance can also be called directly with ready objects.
 */
package com.pelmebex.activities.storeavailability.data;

import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreAvailabilityRepositoryImpl_Factory implements Factory<StoreAvailabilityRepositoryImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ShopsLocatorService> serviceProvider;

  public StoreAvailabilityRepositoryImpl_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShopsLocatorService> serviceProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StoreAvailabilityRepositoryImpl get() {
    // Nothing is cached here: each call asks both providers again, so whether instances are shared
    // depends on how those providers are scoped.
    return newInstance(settingsRepositoryProvider.get(), serviceProvider.get());
  }

  public static StoreAvailabilityRepositoryImpl_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ShopsLocatorService> serviceProvider) {
    return new StoreAvailabilityRepositoryImpl_Factory(settingsRepositoryProvider, serviceProvider);
  }

  public static StoreAvailabilityRepositoryImpl newInstance(SettingsRepository settingsRepository,
      ShopsLocatorService service) {
    return new StoreAvailabilityRepositoryImpl(settingsRepository, service);
  }
}
