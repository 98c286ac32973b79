/*
 * Builds FavoritesVM objects when part of the input is known only at call time. The caller passes
 * the FavouritesManager to get, while the analytics and DAO come from providers stored at
 * construction. newInstance combines all three into the constructor call, and each call builds a
 * new FavoritesVM. The class implements no Dagger interface because its get takes an argument; it
 * is reached through FavoritesVM_Factory_Impl.
 */
package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics;

import javax.inject.Provider;

public final class FavoritesVM_Factory {
  private final Provider<FavouritesAnalytics> favouritesAnalyticsProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public FavoritesVM_Factory(Provider<FavouritesAnalytics> favouritesAnalyticsProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.favouritesAnalyticsProvider = favouritesAnalyticsProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  public FavoritesVM get(FavouritesManager favouritesManager) {
    return newInstance(favouritesManager, favouritesAnalyticsProvider.get(), favouritesDaoProvider.get());
  }

  public static FavoritesVM_Factory create(Provider<FavouritesAnalytics> favouritesAnalyticsProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new FavoritesVM_Factory(favouritesAnalyticsProvider, favouritesDaoProvider);
  }

  public static FavoritesVM newInstance(FavouritesManager favouritesManager,
      FavouritesAnalytics favouritesAnalytics, FavouritesDao favouritesDao) {
    return new FavoritesVM(favouritesManager, favouritesAnalytics, favouritesDao);
  }
}
