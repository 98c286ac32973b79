/*
 * Supplies GetProductFilterConfigurationUseCase objects to Dagger from one stored Provider of
 * SearchRepository. The constructor and create() only keep that provider, and nothing is built
 * until get() asks it for a repository and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.pelmebex.activities.search.searcher.domain;

import com.pelmebex.activities.search.results.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductFilterConfigurationUseCase_Factory implements Factory<GetProductFilterConfigurationUseCase> {
  private final Provider<SearchRepository> repositoryProvider;

  public GetProductFilterConfigurationUseCase_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductFilterConfigurationUseCase get() {
    // Each call constructs a new use case, and whether the repository is shared follows that
    // provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetProductFilterConfigurationUseCase_Factory create(
      Provider<SearchRepository> repositoryProvider) {
    return new GetProductFilterConfigurationUseCase_Factory(repositoryProvider);
  }

  public static GetProductFilterConfigurationUseCase newInstance(SearchRepository repository) {
    return new GetProductFilterConfigurationUseCase(repository);
  }
}
