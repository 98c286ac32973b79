/*
 * Supplies GetProductRecommendationsUseCase objects to Dagger from two stored providers, one for
 * LastSeenRepo and one for GetCollaborativeRecommendationsUseCase. create() and the constructor
 * only keep the providers. get() resolves both when called and forwards them to newInstance, which
 * calls the use case constructor with the same two arguments in the same order.
 */
package com.pelmebex.activities.search.searcher.domain;

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.recommendations.domain.usecase.GetCollaborativeRecommendationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductRecommendationsUseCase_Factory implements Factory<GetProductRecommendationsUseCase> {
  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider;

  public GetProductRecommendationsUseCase_Factory(Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider) {
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.getRecommendationsProvider = getRecommendationsProvider;
  }

  @Override
  public GetProductRecommendationsUseCase get() {
    // The last-seen repository is resolved before the recommendations use case, which matches the
    // parameter order of newInstance.
    return newInstance(lastSeenRepoProvider.get(), getRecommendationsProvider.get());
  }

  public static GetProductRecommendationsUseCase_Factory create(
      Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<GetCollaborativeRecommendationsUseCase> getRecommendationsProvider) {
    return new GetProductRecommendationsUseCase_Factory(lastSeenRepoProvider, getRecommendationsProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand and skips both providers.
   */
  public static GetProductRecommendationsUseCase newInstance(LastSeenRepo lastSeenRepo,
      GetCollaborativeRecommendationsUseCase getRecommendations) {
    return new GetProductRecommendationsUseCase(lastSeenRepo, getRecommendations);
  }
}
