/*
 * Builds ProductListViewModel instances for Dagger from three Providers. On each call, get()
 * resolves a SavedStateHandle, an item list manager factory and a FavoritesRepository, then passes
 * them to newInstance, which invokes the constructor. create only stores the Providers, so nothing
 * is resolved before get().
 */
package com.pelmebex.activities.plp.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  /**
   * Held as a Provider, so the SavedStateHandle is looked up at each get() rather than once when
   * the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ProductListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Resolution follows the constructor's parameter order; every call returns a new
    // ProductListViewModel.
    return newInstance(savedStateHandleProvider.get(), itemListManagerFactoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ProductListViewModel_Factory(savedStateHandleProvider, itemListManagerFactoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies.
   */
  public static ProductListViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory,
      FavoritesRepository favoritesRepository) {
    return new ProductListViewModel(savedStateHandle, itemListManagerFactory, favoritesRepository);
  }
}
