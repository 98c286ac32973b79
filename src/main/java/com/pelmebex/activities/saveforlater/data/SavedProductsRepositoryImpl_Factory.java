/*
 * Constructs SavedProductsRepositoryImpl objects for Dagger from a FavoritesRepository and a
 * FavoritesDao. create() stores one provider for each dependency. Each get() fetches one value
 * from each provider and passes both to newInstance, which calls the constructor, so every get()
 * yields a new repository.
 */
package com.pelmebex.activities.saveforlater.data;

import com.pelmebex.activities.favorites.data.local.FavoritesDao;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedProductsRepositoryImpl_Factory implements Factory<SavedProductsRepositoryImpl> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<FavoritesDao> favoritesDaoProvider;

  public SavedProductsRepositoryImpl_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesDao> favoritesDaoProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
  }

  @Override
  public SavedProductsRepositoryImpl get() {
    // The values follow the constructor's parameter order; because the two types differ, swapping
    // them would fail to compile rather than mix them up silently.
    return newInstance(favoritesRepositoryProvider.get(), favoritesDaoProvider.get());
  }

  public static SavedProductsRepositoryImpl_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesDao> favoritesDaoProvider) {
    return new SavedProductsRepositoryImpl_Factory(favoritesRepositoryProvider, favoritesDaoProvider);
  }

  public static SavedProductsRepositoryImpl newInstance(FavoritesRepository favoritesRepository,
      FavoritesDao favoritesDao) {
    return new SavedProductsRepositoryImpl(favoritesRepository, favoritesDao);
  }
}
