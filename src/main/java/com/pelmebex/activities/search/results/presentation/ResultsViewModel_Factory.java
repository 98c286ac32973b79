/*
 * Supplies ResultsViewModel instances to Dagger by gathering its ten dependencies from providers.
 * The constructor only stores the providers, and nothing is fetched until get(). get() calls every
 * provider once and hands the results to newInstance in the same order as the ResultsViewModel
 * constructor parameters. create() is a static entry point that wraps the same ten providers, and
 * newInstance accepts dependencies that are already built. Each get() call yields a new view
 * model.
 */
package com.pelmebex.activities.search.results.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.favorites.domain.FavoritesRepository;
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository;
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;
import com.pelmebex.activities.search.results.domain.AddRecentSuggestionUseCase;
import com.pelmebex.activities.search.results.domain.repository.SearchRepository;
import com.pelmebex.activities.search.searcher.domain.GetProductFilterConfigurationUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.product.domain.model.SimpleItem;
import com.pelmebex.product.domain.model.SimpleProductItem;
import com.pelmebex.product.ui.manager.ItemListManagerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsViewModel_Factory implements Factory<ResultsViewModel> {
  /**
   * The fields hold providers rather than values, so every dependency is resolved again at each
   * get() call instead of once when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider;

  /**
   * Supplies the collaborative recommendations use case, which reaches the view model as its third
   * argument under the name getRecommendations.
   */
  private final Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FilterConfigurationRepository> filtersRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<GetProductFilterConfigurationUseCase> getProductFilterConfigurationProvider;

  /**
   * The provider must yield an ItemListManagerFactory parameterized by exactly SimpleProductItem
   * and SimpleItem, to match the view model's constructor parameter type.
   */
  private final Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider;

  public ResultsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<GetProductFilterConfigurationUseCase> getProductFilterConfigurationProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    // Each provider is stored without being called, so building this factory does no dependency
    // work.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addRecentSuggestionUseCaseProvider = addRecentSuggestionUseCaseProvider;
    this.getRecommendationsProvider = getRecommendationsProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.getProductFilterConfigurationProvider = getProductFilterConfigurationProvider;
    this.itemListManagerFactoryProvider = itemListManagerFactoryProvider;
  }

  @Override
  public ResultsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order. If
    // one of them throws, construction stops before the later providers are queried and no view
    // model is created.
    return newInstance(savedStateHandleProvider.get(), addRecentSuggestionUseCaseProvider.get(), getRecommendationsProvider.get(), preferencesHelperProvider.get(), filtersRepositoryProvider.get(), searchRepositoryProvider.get(), analyticsHelperProvider.get(), favoritesRepositoryProvider.get(), getProductFilterConfigurationProvider.get(), itemListManagerFactoryProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the public constructor with the same ten providers.
   */
  public static ResultsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddRecentSuggestionUseCase> addRecentSuggestionUseCaseProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FilterConfigurationRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<GetProductFilterConfigurationUseCase> getProductFilterConfigurationProvider,
      Provider<ItemListManagerFactory<SimpleProductItem, SimpleItem>> itemListManagerFactoryProvider) {
    return new ResultsViewModel_Factory(savedStateHandleProvider, addRecentSuggestionUseCaseProvider, getRecommendationsProvider, preferencesHelperProvider, filtersRepositoryProvider, searchRepositoryProvider, analyticsHelperProvider, favoritesRepositoryProvider, getProductFilterConfigurationProvider, itemListManagerFactoryProvider);
  }

  /**
   * Constructs the view model from ready-made dependencies with no providers involved, so it can
   * be called directly. It uses the same argument order as the ResultsViewModel constructor.
   */
  public static ResultsViewModel newInstance(SavedStateHandle savedStateHandle,
      AddRecentSuggestionUseCase addRecentSuggestionUseCase,
      GetCollaborativeRecommendationsUseCase getRecommendations,
      PreferencesHelper preferencesHelper, FilterConfigurationRepository filtersRepository,
      SearchRepository searchRepository, AnalyticsHelper analyticsHelper,
      FavoritesRepository favoritesRepository,
      GetProductFilterConfigurationUseCase getProductFilterConfiguration,
      ItemListManagerFactory<SimpleProductItem, SimpleItem> itemListManagerFactory) {
    // Every argument is passed through unchanged, in the order it arrived.
    return new ResultsViewModel(savedStateHandle, addRecentSuggestionUseCase, getRecommendations, preferencesHelper, filtersRepository, searchRepository, analyticsHelper, favoritesRepository, getProductFilterConfiguration, itemListManagerFactory);
  }
}
