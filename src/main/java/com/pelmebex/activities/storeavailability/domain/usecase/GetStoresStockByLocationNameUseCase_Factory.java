/*
 * Supplies GetStoresStockByLocationNameUseCase objects to Dagger by pairing a GeocodingProvider
 * with a StoresRepository. The static create method stores both providers. get resolves each
 * provider at call time and passes the values to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.storeavailability.domain.usecase;

import com.pelmebex.activities.shoplocator.domain.StoresRepository;
import com.pelmebex.core.location.data.GeocodingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoresStockByLocationNameUseCase_Factory implements Factory<GetStoresStockByLocationNameUseCase> {
  private final Provider<GeocodingProvider> geocodingProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  public GetStoresStockByLocationNameUseCase_Factory(
      Provider<GeocodingProvider> geocodingProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    this.geocodingProvider = geocodingProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public GetStoresStockByLocationNameUseCase get() {
    // Each call resolves both providers and builds a new use case. Whether the geocoder or
    // repository is shared between calls depends only on how those providers are scoped.
    return newInstance(geocodingProvider.get(), storesRepositoryProvider.get());
  }

  public static GetStoresStockByLocationNameUseCase_Factory create(
      Provider<GeocodingProvider> geocodingProvider,
      Provider<StoresRepository> storesRepositoryProvider) {
    return new GetStoresStockByLocationNameUseCase_Factory(geocodingProvider, storesRepositoryProvider);
  }

  /**
   * The argument order must match the use case constructor, with the geocoder first and the
   * repository second.
   */
  public static GetStoresStockByLocationNameUseCase newInstance(
      GeocodingProvider geocodingProvider, StoresRepository storesRepository) {
    return new GetStoresStockByLocationNameUseCase(geocodingProvider, storesRepository);
  }
}
