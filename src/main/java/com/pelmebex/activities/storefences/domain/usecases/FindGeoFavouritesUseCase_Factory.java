/*
 * Builds FindGeoFavouritesUseCase objects, which take a threading model, a GeoFavouritesService
 * and a FindFavouriteUseCase. That last dependency is itself injected, so its provider may be
 * another factory whose get() builds a new FindFavouriteUseCase. get() resolves all three
 * providers in constructor order and delegates to newInstance.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindGeoFavouritesUseCase_Factory implements Factory<FindGeoFavouritesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<GeoFavouritesService> geoFavouritesServiceProvider;

  /**
   * Each get() obtains the FindFavouriteUseCase from here, so whether it is shared between
   * instances depends entirely on this provider.
   */
  private final Provider<FindFavouriteUseCase> findFavouriteUseCaseProvider;

  public FindGeoFavouritesUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<GeoFavouritesService> geoFavouritesServiceProvider,
      Provider<FindFavouriteUseCase> findFavouriteUseCaseProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.geoFavouritesServiceProvider = geoFavouritesServiceProvider;
    this.findFavouriteUseCaseProvider = findFavouriteUseCaseProvider;
  }

  @Override
  public FindGeoFavouritesUseCase get() {
    // The providers are called in order: threading model, service, then find-favourite use case.
    return newInstance(appThreadingModelProvider.get(), geoFavouritesServiceProvider.get(), findFavouriteUseCaseProvider.get());
  }

  public static FindGeoFavouritesUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<GeoFavouritesService> geoFavouritesServiceProvider,
      Provider<FindFavouriteUseCase> findFavouriteUseCaseProvider) {
    return new FindGeoFavouritesUseCase_Factory(appThreadingModelProvider, geoFavouritesServiceProvider, findFavouriteUseCaseProvider);
  }

  /**
   * This can be called directly with resolved values; it constructs a new use case each time.
   */
  public static FindGeoFavouritesUseCase newInstance(AppThreadingModel appThreadingModel,
      GeoFavouritesService geoFavouritesService, FindFavouriteUseCase findFavouriteUseCase) {
    return new FindGeoFavouritesUseCase(appThreadingModel, geoFavouritesService, findFavouriteUseCase);
  }
}
