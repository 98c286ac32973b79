/*
 * Builds AddRecentSuggestionUseCase objects for Dagger from a SuggestionRepository provider. get()
 * takes a repository from the stored provider on every call and passes it to newInstance, which
 * constructs a fresh use case. create() only wraps a provider, and newInstance lets a caller
 * supply the repository directly.
 */
package com.pelmebex.activities.search.results.domain;

import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecentSuggestionUseCase_Factory implements Factory<AddRecentSuggestionUseCase> {
  private final Provider<SuggestionRepository> suggestionRepositoryProvider;

  public AddRecentSuggestionUseCase_Factory(
      Provider<SuggestionRepository> suggestionRepositoryProvider) {
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
  }

  @Override
  public AddRecentSuggestionUseCase get() {
    // Each call creates a new use case. Whether the repository is shared between them depends on
    // how its provider is scoped.
    return newInstance(suggestionRepositoryProvider.get());
  }

  public static AddRecentSuggestionUseCase_Factory create(
      Provider<SuggestionRepository> suggestionRepositoryProvider) {
    return new AddRecentSuggestionUseCase_Factory(suggestionRepositoryProvider);
  }

  public static AddRecentSuggestionUseCase newInstance(SuggestionRepository suggestionRepository) {
    return new AddRecentSuggestionUseCase(suggestionRepository);
  }
}
