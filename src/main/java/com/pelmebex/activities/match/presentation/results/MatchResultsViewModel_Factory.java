/*
 * Builds MatchResultsViewModel objects for Dagger from three providers: a SavedStateHandle, an
 * item list manager factory for SimpleProductItem and SimpleItem, and a FavoritesRepository. get
 * draws one value from each provider and passes them to newInstance in constructor order.
 * newInstance then calls the constructor. The saved state handle is what lets the view model read
 * and keep per-screen state.
 */
package com.pelmebex.activities.match.presentation.results;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchResultsViewModel_Factory implements Factory<MatchResultsViewModel> {
  /**
   * Under Hilt, this provider yields the SavedStateHandle of the view model being created, so each
   * view model gets its own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The full generic type must match the binding exactly, or Dagger cannot resolve this
   * dependency.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public MatchResultsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public MatchResultsViewModel get() {
    // Arguments go in constructor order. Swapping the provider fields would still compile only if
    // the types happened to match, so the order here must follow the constructor.
    return newInstance(savedStateHandleProvider.get(), itemListManagerFactoryProvider.get(), favoritesRepositoryProvider.get());
  }

  /**
   * Static creation hook that Dagger wiring calls with the three providers; it only stores them,
   * and no dependency is fetched until get runs.
   */
  public static MatchResultsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new MatchResultsViewModel_Factory(savedStateHandleProvider, itemListManagerFactoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static MatchResultsViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory,
      FavoritesRepository favoritesRepository) {
    return new MatchResultsViewModel(savedStateHandle, itemListManagerFactory, favoritesRepository);
  }
}
