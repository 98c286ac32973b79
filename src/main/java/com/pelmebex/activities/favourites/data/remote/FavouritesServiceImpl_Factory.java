/*
 * Supplies FavouritesServiceImpl to Dagger by pairing a favourites API with a product API. get
 * reads both providers and hands the pair to newInstance, the only place that calls the
 * constructor. A constructor change therefore needs only newInstance and the provider fields kept
 * in step.
 */
package com.pelmebex.activities.favourites.data.remote;

import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesServiceImpl_Factory implements Factory<FavouritesServiceImpl> {
  private final Provider<FavouritesAPI> favouritesAPIProvider;

  private final Provider<ProductApi> productApiProvider;

  public FavouritesServiceImpl_Factory(Provider<FavouritesAPI> favouritesAPIProvider,
      Provider<ProductApi> productApiProvider) {
    this.favouritesAPIProvider = favouritesAPIProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public FavouritesServiceImpl get() {
    // The factory holds only providers, so each get yields a new service object.
    return newInstance(favouritesAPIProvider.get(), productApiProvider.get());
  }

  public static FavouritesServiceImpl_Factory create(
      Provider<FavouritesAPI> favouritesAPIProvider, Provider<ProductApi> productApiProvider) {
    return new FavouritesServiceImpl_Factory(favouritesAPIProvider, productApiProvider);
  }

  public static FavouritesServiceImpl newInstance(FavouritesAPI favouritesAPI,
      ProductApi productApi) {
    return new FavouritesServiceImpl(favouritesAPI, productApi);
  }
}
