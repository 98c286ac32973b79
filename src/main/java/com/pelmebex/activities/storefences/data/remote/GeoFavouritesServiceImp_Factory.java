/*
 * Supplies GeoFavouritesServiceImp to Dagger by resolving a GeoFavouritesAPI from the held
 * provider on each get() and passing it to the service constructor. create() wraps a provider in a
 * new factory, and newInstance builds the service from an API already resolved.
 */
package com.pelmebex.activities.storefences.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoFavouritesServiceImp_Factory implements Factory<GeoFavouritesServiceImp> {
  private final Provider<GeoFavouritesAPI> geoFavouritesAPIProvider;

  public GeoFavouritesServiceImp_Factory(Provider<GeoFavouritesAPI> geoFavouritesAPIProvider) {
    this.geoFavouritesAPIProvider = geoFavouritesAPIProvider;
  }

  @Override
  public GeoFavouritesServiceImp get() {
    return newInstance(geoFavouritesAPIProvider.get());
  }

  public static GeoFavouritesServiceImp_Factory create(
      Provider<GeoFavouritesAPI> geoFavouritesAPIProvider) {
    return new GeoFavouritesServiceImp_Factory(geoFavouritesAPIProvider);
  }

  public static GeoFavouritesServiceImp newInstance(GeoFavouritesAPI geoFavouritesAPI) {
    return new GeoFavouritesServiceImp(geoFavouritesAPI);
  }
}
