/*
 * Builds ShopTheLookViewModel objects for Dagger from four providers, following the same path as
 * the bag factory: the constructor stores the providers, get() resolves them, and newInstance
 * calls the view model constructor. create() wraps a set of providers in a new factory, and
 * newInstance serves callers that already hold resolved values.
 */
package com.pelmebex.activities.shopthelook.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.pdp.domain.model.CrossSellingsRepository;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopTheLookViewModel_Factory implements Factory<ShopTheLookViewModel> {
  /**
   * SavedStateHandle comes through a provider like the other dependencies, so each get() call asks
   * it for a handle instead of reusing one held here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The SimpleProductItem and SimpleItem type arguments must match the view model constructor's
   * parameter.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  private final Provider<CrossSellingsRepository> crossSellingsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ShopTheLookViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<CrossSellingsRepository> crossSellingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
    this.crossSellingsRepositoryProvider = crossSellingsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ShopTheLookViewModel get() {
    // Each call resolves all four providers in argument order and returns a new view model; an
    // exception from any provider stops construction.
    return newInstance(savedStateHandleProvider.get(), itemListManagerFactoryProvider.get(), crossSellingsRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static ShopTheLookViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<CrossSellingsRepository> crossSellingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ShopTheLookViewModel_Factory(savedStateHandleProvider, itemListManagerFactoryProvider, crossSellingsRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Each of the four parameters has a distinct type, so an order that drifts from the view model
   * constructor fails to compile.
   */
  public static ShopTheLookViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory,
      CrossSellingsRepository crossSellingsRepository,
      FavoritesRepository favoritesRepository) {
    return new ShopTheLookViewModel(savedStateHandle, itemListManagerFactory, crossSellingsRepository, favoritesRepository);
  }
}
