/*
 * Builds GetStoreAvailabilityUseCase objects. The factory keeps a GeocodingProvider provider and a
 * StoreAvailabilityRepository provider, and each get() resolves both and passes them to
 * newInstance, which calls the use case constructor. create() is a static way to build the factory
 * from the same two providers.
 */
package com.pelmebex.activities.storeavailability.domain.usecase;

import com.pelmebex.activities.storeavailability.domain.repository.StoreAvailabilityRepository;
import com.pelmebex.core.location.data.GeocodingProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreAvailabilityUseCase_Factory implements Factory<GetStoreAvailabilityUseCase> {
  private final Provider<GeocodingProvider> geocodingProvider;

  private final Provider<StoreAvailabilityRepository> storeAvailabilityRepositoryProvider;

  public GetStoreAvailabilityUseCase_Factory(Provider<GeocodingProvider> geocodingProvider,
      Provider<StoreAvailabilityRepository> storeAvailabilityRepositoryProvider) {
    this.geocodingProvider = geocodingProvider;
    this.storeAvailabilityRepositoryProvider = storeAvailabilityRepositoryProvider;
  }

  @Override
  public GetStoreAvailabilityUseCase get() {
    // Both dependencies are resolved again on each call. The repository is requested as the
    // StoreAvailabilityRepository interface, so whichever implementation is bound to it is the one
    // used.
    return newInstance(geocodingProvider.get(), storeAvailabilityRepositoryProvider.get());
  }

  public static GetStoreAvailabilityUseCase_Factory create(
      Provider<GeocodingProvider> geocodingProvider,
      Provider<StoreAvailabilityRepository> storeAvailabilityRepositoryProvider) {
    return new GetStoreAvailabilityUseCase_Factory(geocodingProvider, storeAvailabilityRepositoryProvider);
  }

  public static GetStoreAvailabilityUseCase newInstance(GeocodingProvider geocodingProvider,
      StoreAvailabilityRepository storeAvailabilityRepository) {
    return new GetStoreAvailabilityUseCase(geocodingProvider, storeAvailabilityRepository);
  }
}
