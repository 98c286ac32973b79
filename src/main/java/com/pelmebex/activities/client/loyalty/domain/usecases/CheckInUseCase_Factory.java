/*
 * Assembles CheckInUseCase objects for Dagger from five collaborators: settings, the loyalty
 * repository, the shop locator service, the user repository and Google Play services' fused
 * location client. The constructor and create() only store providers, so nothing is resolved until
 * get() runs. get() then reads each provider once and passes the results to newInstance, which
 * calls the CheckInUseCase constructor. Code that already holds the five dependencies can call
 * newInstance directly and skip the providers.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInUseCase_Factory implements Factory<CheckInUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<ShopsLocatorService> shopsLocatorServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public CheckInUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShopsLocatorService> shopsLocatorServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.shopsLocatorServiceProvider = shopsLocatorServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public CheckInUseCase get() {
    // Providers are resolved in the same order as the constructor's parameters. All five types
    // differ, so a mismatched order would fail to compile rather than silently swap values.
    return newInstance(settingsRepositoryProvider.get(), loyaltyRepoProvider.get(), shopsLocatorServiceProvider.get(), userRepositoryProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static CheckInUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<ShopsLocatorService> shopsLocatorServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new CheckInUseCase_Factory(settingsRepositoryProvider, loyaltyRepoProvider, shopsLocatorServiceProvider, userRepositoryProvider, fusedLocationProviderClientProvider);
  }

  /**
   * This is the construction path that get() uses. It adds no checks, so any null argument reaches
   * the CheckInUseCase constructor unchanged.
   */
  public static CheckInUseCase newInstance(SettingsRepository settingsRepository,
      LoyaltyRepo loyaltyRepo, ShopsLocatorService shopsLocatorService,
      UserRepository userRepository, FusedLocationProviderClient fusedLocationProviderClient) {
    return new CheckInUseCase(settingsRepository, loyaltyRepo, shopsLocatorService, userRepository, fusedLocationProviderClient);
  }
}
