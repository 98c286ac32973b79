/*
 * Supplies GetStoresStockByCurrentLocationUseCase objects to Dagger from two providers, one for a
 * FusedLocationProviderClient and one for a StoresRepository. The static create method wraps the
 * providers in a factory. Each later get call pulls one value from each provider and passes them
 * to newInstance, which calls the use case constructor directly. Because the factory holds
 * providers rather than values, the dependencies are only resolved when get runs.
 */
package com.pelmebex.activities.storeavailability.domain.usecase;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pelmebex.activities.shoplocator.domain.StoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoresStockByCurrentLocationUseCase_Factory implements Factory<GetStoresStockByCurrentLocationUseCase> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  public GetStoresStockByCurrentLocationUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public GetStoresStockByCurrentLocationUseCase get() {
    // Both providers are asked again on every call, and newInstance always constructs a new use
    // case, so nothing here caches instances.
    return newInstance(fusedLocationProviderClientProvider.get(), storesRepositoryProvider.get());
  }

  public static GetStoresStockByCurrentLocationUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    return new GetStoresStockByCurrentLocationUseCase_Factory(fusedLocationProviderClientProvider, storesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the two dependencies build the use case without going through
   * providers; the arguments go to the constructor in this order.
   */
  public static GetStoresStockByCurrentLocationUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient,
      StoresRepository storesRepository) {
    return new GetStoresStockByCurrentLocationUseCase(fusedLocationProviderClient, storesRepository);
  }
}
