/*
 * Builds CheckGeoFavouritesUseCase objects from a threading model and a GeoFavouritesService. The
 * two providers are kept until get() resolves them and passes the values to newInstance, which
 * performs the constructor call.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGeoFavouritesUseCase_Factory implements Factory<CheckGeoFavouritesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<GeoFavouritesService> geoFavouritesServiceProvider;

  public CheckGeoFavouritesUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<GeoFavouritesService> geoFavouritesServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.geoFavouritesServiceProvider = geoFavouritesServiceProvider;
  }

  @Override
  public CheckGeoFavouritesUseCase get() {
    // Both dependencies are requested on every call, so a provider that creates new objects yields
    // a new service per use case.
    return newInstance(appThreadingModelProvider.get(), geoFavouritesServiceProvider.get());
  }

  public static CheckGeoFavouritesUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<GeoFavouritesService> geoFavouritesServiceProvider) {
    return new CheckGeoFavouritesUseCase_Factory(appThreadingModelProvider, geoFavouritesServiceProvider);
  }

  /**
   * This can be used with dependencies already in hand; it returns a new use case each time.
   */
  public static CheckGeoFavouritesUseCase newInstance(AppThreadingModel appThreadingModel,
      GeoFavouritesService geoFavouritesService) {
    return new CheckGeoFavouritesUseCase(appThreadingModel, geoFavouritesService);
  }
}
