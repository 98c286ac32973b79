/*
 * Dagger Factory that creates ResultsVM from six injected providers; it takes no values from the
 * caller. get resolves five of those providers immediately. The RecommendationsViewModelFactory
 * provider is passed through unresolved, so the view model decides when, and how often, to obtain
 * that dependency. Every get builds a new ResultsVM, and newInstance forwards its arguments by
 * position to the ResultsVM constructor, so the argument order must stay aligned.
 */
package com.pelmebex.activities.search.results;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModelFactory;
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsVM_Factory implements Factory<ResultsVM> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The generic arguments must match the ItemListManagerFactory parameter type that ResultsVM
   * declares, or the types will not line up in newInstance.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  private final Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider;

  public ResultsVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addRecentSuggestionUseCaseProvider = addRecentSuggestionUseCaseProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
    this.recommendationsViewModelFactoryProvider = recommendationsViewModelFactoryProvider;
  }

  @Override
  public ResultsVM get() {
    // Note the last argument: the provider object itself is passed, not the result of calling get
    // on it. This defers creation of RecommendationsViewModelFactory until ResultsVM asks for it,
    // and it lets ResultsVM obtain it more than once.
    return newInstance(savedStateHandleProvider.get(), addRecentSuggestionUseCaseProvider.get(), favouritesManagerProvider.get(), preferencesHelperProvider.get(), itemListManagerFactoryProvider.get(), recommendationsViewModelFactoryProvider);
  }

  public static ResultsVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactoryProvider) {
    return new ResultsVM_Factory(savedStateHandleProvider, addRecentSuggestionUseCaseProvider, favouritesManagerProvider, preferencesHelperProvider, itemListManagerFactoryProvider, recommendationsViewModelFactoryProvider);
  }

  /**
   * The final parameter is declared as a Provider and not as a plain instance, matching what get
   * passes in. A direct caller must therefore also hand over a provider.
   */
  public static ResultsVM newInstance(SavedStateHandle savedStateHandle,
      AddRecentSuggestionUseCase addRecentSuggestionUseCase,
      FavouritesManager favouritesManager, PreferencesHelper preferencesHelper,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory,
      Provider<RecommendationsViewModelFactory> recommendationsViewModelFactory) {
    return new ResultsVM(savedStateHandle, addRecentSuggestionUseCase, favouritesManager, preferencesHelper, itemListManagerFactory, recommendationsViewModelFactory);
  }
}
