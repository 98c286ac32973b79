/*
 * Builds SuggestionVM instances for dependency injection by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. create wraps the eight
 * providers in a factory, get pulls a current value from each one and hands them to newInstance,
 * and newInstance calls the SuggestionVM constructor directly. Between calls the factory keeps
 * only the stored providers, so each get builds a new view model.
 */
package com.pelmebex.activities.search.suggestions.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.search.base.domain.SearchAnalytics;
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository;
import com.pelmebex.activities.search.suggestions.domain.GetLastSeenUseCase;
import com.pelmebex.activities.search.suggestions.domain.GetSuggestionsUseCase;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionVM_Factory implements Factory<SuggestionVM> {
  /**
   * Providers are kept unresolved so that building the factory builds no dependency; each one is
   * asked for a value only inside get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  private final Provider<SuggestionRepository> suggestionsRepositoryProvider;

  private final Provider<GetLastSeenUseCase> getLastSeenUseCaseProvider;

  /**
   * Only stores the eight providers and resolves none of them.
   */
  public SuggestionVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SuggestionRepository> suggestionsRepositoryProvider,
      Provider<GetLastSeenUseCase> getLastSeenUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSuggestionsUseCaseProvider = getSuggestionsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.getLastSeenUseCaseProvider = getLastSeenUseCaseProvider;
  }

  @Override
  public SuggestionVM get() {
    // Calls get on each provider exactly once per view model, in the same order as the newInstance
    // parameters, SavedStateHandle first and GetLastSeenUseCase last; whether a dependency is new
    // or shared on each call depends on how its provider is bound.
    return newInstance(savedStateHandleProvider.get(), getSuggestionsUseCaseProvider.get(), preferencesHelperProvider.get(), targetDestinationHelperProvider.get(), settingsRepositoryProvider.get(), searchAnalyticsProvider.get(), suggestionsRepositoryProvider.get(), getLastSeenUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a fresh factory on each call
   * rather than a cached one.
   */
  public static SuggestionVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSuggestionsUseCase> getSuggestionsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SuggestionRepository> suggestionsRepositoryProvider,
      Provider<GetLastSeenUseCase> getLastSeenUseCaseProvider) {
    return new SuggestionVM_Factory(savedStateHandleProvider, getSuggestionsUseCaseProvider, preferencesHelperProvider, targetDestinationHelperProvider, settingsRepositoryProvider, searchAnalyticsProvider, suggestionsRepositoryProvider, getLastSeenUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values with no providers involved; the arguments
   * go to the SuggestionVM constructor unchanged and in the same order.
   */
  public static SuggestionVM newInstance(SavedStateHandle savedStateHandle,
      GetSuggestionsUseCase getSuggestionsUseCase, PreferencesHelper preferencesHelper,
      TargetDestinationHelper targetDestinationHelper, SettingsRepository settingsRepository,
      SearchAnalytics searchAnalytics, SuggestionRepository suggestionsRepository,
      GetLastSeenUseCase getLastSeenUseCase) {
    return new SuggestionVM(savedStateHandle, getSuggestionsUseCase, preferencesHelper, targetDestinationHelper, settingsRepository, searchAnalytics, suggestionsRepository, getLastSeenUseCase);
  }
}
