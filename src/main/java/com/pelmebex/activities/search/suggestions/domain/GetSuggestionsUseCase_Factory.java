/*
 * Supplies GetSuggestionsUseCase through Dagger from four providers: a feature switch, a product
 * search repository, a suggestion repository and a settings repository. The constructor and create
 * only store the providers. get() resolves all four in the use case's parameter order and passes
 * them to newInstance, which holds the one constructor call.
 */
package com.pelmebex.activities.search.suggestions.domain;

import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository;
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  // The first argument resolved on each get() call.
  private final Provider<FeatureSwitch> featureSwitchProvider;

  // Typed as ProductSearchRepository, from the searcher package; it is not the SearchRepository
  // that SuggestionViewModel takes.
  private final Provider<ProductSearchRepository> searchRepositoryProvider;

  private final Provider<SuggestionRepository> suggestionRepositoryProvider;

  // The last of the four arguments, resolved after the suggestion repository.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetSuggestionsUseCase_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ProductSearchRepository> searchRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  // Every call produces a separate use case; reuse, if any, comes from scoping outside this
  // factory.
  @Override
  public GetSuggestionsUseCase get() {
    // All four types differ, so a reordered argument fails to compile instead of passing the wrong
    // repository.
    return newInstance(featureSwitchProvider.get(), searchRepositoryProvider.get(), suggestionRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  // Equivalent to the public constructor and calls no provider.
  public static GetSuggestionsUseCase_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ProductSearchRepository> searchRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetSuggestionsUseCase_Factory(featureSwitchProvider, searchRepositoryProvider, suggestionRepositoryProvider, settingsRepositoryProvider);
  }

  // Builds the use case from already-resolved dependencies, for get() and for direct callers
  // alike.
  public static GetSuggestionsUseCase newInstance(FeatureSwitch featureSwitch,
      ProductSearchRepository searchRepository, SuggestionRepository suggestionRepository,
      SettingsRepository settingsRepository) {
    return new GetSuggestionsUseCase(featureSwitch, searchRepository, suggestionRepository, settingsRepository);
  }
}
