/*
 * Supplies SearchSuggestionViewModel objects to Dagger from five stored providers:
 * AddRecentSuggestionUseCase, GetProductRecommendationsUseCase, GetSuggestionsUseCase, an item
 * list manager factory and a SuggestionRepository. create() and the constructor only keep the
 * providers. get() resolves all five when called and passes them to newInstance, which calls the
 * view model constructor with the arguments in that same order.
 */
package com.pelmebex.activities.search.searcher.presentation.viewmodels;

import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository;
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase;
import com.pelmebex.activities.search.searcher.domain.GetProductRecommendationsUseCase;
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsUseCase;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider;

  /**
   * Typed to GetProductRecommendationsUseCase, not to the GetCollaborativeRecommendationsUseCase
   * that this use case itself takes as a constructor argument.
   */
  private final Provider<GetProductRecommendationsUseCase> getRecommendationsProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  /**
   * Uses the same SimpleProductItem and SimpleItem parameterisation as the item factory of the
   * search result view model, so a single binding of that type satisfies both.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemFactoryProvider;

  private final Provider<SuggestionRepository> repositoryProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public SearchSuggestionViewModel_Factory(
      Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider,
      Provider<GetProductRecommendationsUseCase> getRecommendationsProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemFactoryProvider,
      Provider<SuggestionRepository> repositoryProvider) {
    this.addRecentSuggestionUseCaseProvider = addRecentSuggestionUseCaseProvider;
    this.getRecommendationsProvider = getRecommendationsProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Each call resolves all five providers and constructs a new view model. If any provider
    // throws, the exception propagates and nothing is built.
    return newInstance(addRecentSuggestionUseCaseProvider.get(), getRecommendationsProvider.get(), getSuggestionsUseCaseProvider.get(), itemFactoryProvider.get(), repositoryProvider.get());
  }

  public static SearchSuggestionViewModel_Factory create(
      Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider,
      Provider<GetProductRecommendationsUseCase> getRecommendationsProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemFactoryProvider,
      Provider<SuggestionRepository> repositoryProvider) {
    return new SearchSuggestionViewModel_Factory(addRecentSuggestionUseCaseProvider, getRecommendationsProvider, getSuggestionsUseCaseProvider, itemFactoryProvider, repositoryProvider);
  }

  /**
   * Direct construction path for dependencies already in hand. Its parameter order must match the
   * order that get() uses and the order of the view model constructor.
   */
  public static SearchSuggestionViewModel newInstance(
      AddRecentSuggestionUseCase addRecentSuggestionUseCase,
      GetProductRecommendationsUseCase getRecommendations,
      GetSuggestionsUseCase getSuggestionsUseCase,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemFactory,
      SuggestionRepository repository) {
    return new SearchSuggestionViewModel(addRecentSuggestionUseCase, getRecommendations, getSuggestionsUseCase, itemFactory, repository);
  }
}
