/*
 * Builds ThisOrThatResultsViewModel instances for Dagger's object graph from three injected
 * providers: the saved state handle, a manager factory for simple product items, and the favorites
 * repository. create wraps the providers into a factory. get resolves each provider on every call
 * and forwards the values to newInstance, which calls the view model constructor directly.
 */
package com.pelmebex.activities.thisorthat.presentation.results;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThisOrThatResultsViewModel_Factory implements Factory<ThisOrThatResultsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ThisOrThatResultsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ThisOrThatResultsViewModel get() {
    // Each call reads all three providers again, so every get yields a fresh view model. Whether
    // the dependencies are shared depends on the scope the providers carry.
    return newInstance(savedStateHandleProvider.get(), itemListManagerFactoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static ThisOrThatResultsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ThisOrThatResultsViewModel_Factory(savedStateHandleProvider, itemListManagerFactoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Usable without providers, by callers that already hold the three dependencies.
   */
  public static ThisOrThatResultsViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory,
      FavoritesRepository favoritesRepository) {
    return new ThisOrThatResultsViewModel(savedStateHandle, itemListManagerFactory, favoritesRepository);
  }
}
