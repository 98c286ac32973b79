/*
 * Supplies SuggestionViewModel through Dagger from eight providers. Three of them yield
 * GetSuggestionsUseCase, GetLastSeenUseCase and GetSuggestionsRecommendations, the same types that
 * the factories in the suggestions domain package build. The rest cover analytics, search,
 * navigation, saved state and suggestions. The constructor and create only store the providers.
 * get() resolves all eight in constructor order and passes them to newInstance, so every view
 * model is assembled through one constructor call.
 */
package com.pelmebex.activities.search.suggestions.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository;
import com.pelmebex.activities.search.results.domain.repository.SearchRepository;
import com.pelmebex.activities.search.suggestions.domain.GetLastSeenUseCase;
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsRecommendations;
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsUseCase;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionViewModel_Factory implements Factory<SuggestionViewModel> {
  // Provides the use case that GetSuggestionsUseCase_Factory builds from feature switch, search,
  // suggestion and settings dependencies.
  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // A SearchRepository from the results package, distinct from the ProductSearchRepository that
  // GetSuggestionsUseCase receives.
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  // Resolved fresh on every get() call, like the other providers, so each view model receives
  // whatever handle this provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The field adds an "s" to the name of its type, SuggestionRepository; it is the sixth
  // constructor argument.
  private final Provider<SuggestionRepository> suggestionsRepositoryProvider;

  private final Provider<GetLastSeenUseCase> getLastSeenUseCaseProvider;

  // Yields GetSuggestionsRecommendations, not the collaborative use case that the similarly named
  // field in GetSuggestionsRecommendations_Factory holds.
  private final Provider<GetSuggestionsRecommendations> getRecommendationsProvider;

  public SuggestionViewModel_Factory(
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SuggestionRepository> suggestionsRepositoryProvider,
      Provider<GetLastSeenUseCase> getLastSeenUseCaseProvider,
      Provider<GetSuggestionsRecommendations> getRecommendationsProvider) {
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.getLastSeenUseCaseProvider = getLastSeenUseCaseProvider;
    this.getRecommendationsProvider = getRecommendationsProvider;
  }

  // Builds a new view model on each call; this factory keeps no instance.
  @Override
  public SuggestionViewModel get() {
    // Providers are called left to right in the SuggestionViewModel constructor's parameter order.
    // All eight types differ, so a misplaced argument fails to compile.
    return newInstance(getSuggestionsUseCaseProvider.get(), analyticsHelperProvider.get(), searchRepositoryProvider.get(), navigatorProvider.get(), savedStateHandleProvider.get(), suggestionsRepositoryProvider.get(), getLastSeenUseCaseProvider.get(), getRecommendationsProvider.get());
  }

  // Same as the constructor; none of the eight providers is called until get().
  public static SuggestionViewModel_Factory create(
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SuggestionRepository> suggestionsRepositoryProvider,
      Provider<GetLastSeenUseCase> getLastSeenUseCaseProvider,
      Provider<GetSuggestionsRecommendations> getRecommendationsProvider) {
    return new SuggestionViewModel_Factory(getSuggestionsUseCaseProvider, analyticsHelperProvider, searchRepositoryProvider, navigatorProvider, savedStateHandleProvider, suggestionsRepositoryProvider, getLastSeenUseCaseProvider, getRecommendationsProvider);
  }

  // Single construction path, used by get() and by any caller holding resolved dependencies.
  // Adding a dependency to SuggestionViewModel means updating this signature, the fields, both
  // creation methods and get() together.
  public static SuggestionViewModel newInstance(GetSuggestionsUseCase getSuggestionsUseCase,
      AnalyticsHelper analyticsHelper, SearchRepository searchRepository, Navigator navigator,
      SavedStateHandle savedStateHandle, SuggestionRepository suggestionsRepository,
      GetLastSeenUseCase getLastSeenUseCase, GetSuggestionsRecommendations getRecommendations) {
    return new SuggestionViewModel(getSuggestionsUseCase, analyticsHelper, searchRepository, navigator, savedStateHandle, suggestionsRepository, getLastSeenUseCase, getRecommendations);
  }
}
