/*
 * Supplies FavoritesDao on each get() call by resolving MangoDatabase through its provider and
 * asking the singleton FavoritesDaoModule for the DAO.
 */
package com.pelmebex.activities.favorites.data.di;

import com.pelmebex.activities.database.MangoDatabase;
import com.pelmebex.activities.favorites.data.local.FavoritesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesDaoModule_ProvideFavoritesDaoFactory implements Factory<FavoritesDao> {
  private final Provider<MangoDatabase> dbProvider;

  public FavoritesDaoModule_ProvideFavoritesDaoFactory(Provider<MangoDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoritesDao get() {
    return provideFavoritesDao(dbProvider.get());
  }

  public static FavoritesDaoModule_ProvideFavoritesDaoFactory create(
      Provider<MangoDatabase> dbProvider) {
    return new FavoritesDaoModule_ProvideFavoritesDaoFactory(dbProvider);
  }

  public static FavoritesDao provideFavoritesDao(MangoDatabase db) {
    // If the module returns a null DAO, a NullPointerException is thrown here instead of the null
    // being injected.
    return Preconditions.checkNotNullFromProvides(FavoritesDaoModule.INSTANCE.provideFavoritesDao(db));
  }
}
