/*
 * Builds StoreFenceRepoImpl for Dagger from four dependencies: a geofencing manager, the store
 * fence DAO, the favourites DAO and the favourite notification DAO. The providers are kept at
 * construction, and all four are resolved in that order each time get() runs. The values are then
 * passed to newInstance, which calls the repository constructor in the same order. create() is the
 * static entry for wiring providers, and newInstance lets callers build the repository from values
 * already resolved.
 */
package com.pelmebex.activities.storefences.data;

import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.storefences.data.dao.FavouriteNotificationDAO;
import com.pelmebex.activities.storefences.data.dao.StoreFenceDao;
import com.pelmebex.activities.storefences.domain.GeofencingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFenceRepoImpl_Factory implements Factory<StoreFenceRepoImpl> {
  private final Provider<GeofencingManager> geofencingManagerProvider;

  private final Provider<StoreFenceDao> storeFenceDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<FavouriteNotificationDAO> favouriteNotificationDAOProvider;

  public StoreFenceRepoImpl_Factory(Provider<GeofencingManager> geofencingManagerProvider,
      Provider<StoreFenceDao> storeFenceDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<FavouriteNotificationDAO> favouriteNotificationDAOProvider) {
    this.geofencingManagerProvider = geofencingManagerProvider;
    this.storeFenceDaoProvider = storeFenceDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.favouriteNotificationDAOProvider = favouriteNotificationDAOProvider;
  }

  @Override
  public StoreFenceRepoImpl get() {
    // If any provider throws, the later ones are not consulted and no repository is created; the
    // resolution order matches the constructor's parameter order.
    return newInstance(geofencingManagerProvider.get(), storeFenceDaoProvider.get(), favouritesDaoProvider.get(), favouriteNotificationDAOProvider.get());
  }

  public static StoreFenceRepoImpl_Factory create(
      Provider<GeofencingManager> geofencingManagerProvider,
      Provider<StoreFenceDao> storeFenceDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<FavouriteNotificationDAO> favouriteNotificationDAOProvider) {
    return new StoreFenceRepoImpl_Factory(geofencingManagerProvider, storeFenceDaoProvider, favouritesDaoProvider, favouriteNotificationDAOProvider);
  }

  /**
   * Does no checks of its own; the arguments go straight to the constructor.
   */
  public static StoreFenceRepoImpl newInstance(GeofencingManager geofencingManager,
      StoreFenceDao storeFenceDao, FavouritesDao favouritesDao,
      FavouriteNotificationDAO favouriteNotificationDao) {
    return new StoreFenceRepoImpl(geofencingManager, storeFenceDao, favouritesDao, favouriteNotificationDao);
  }
}
