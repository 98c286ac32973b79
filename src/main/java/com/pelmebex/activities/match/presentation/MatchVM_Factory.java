/*
 * Constructs MatchVM objects from five collaborators: the product-info, match-tree and
 * recommendations use cases, the analytics object and the match config repository. The constructor
 * and create only store the providers. get resolves all five on each call and passes them to
 * newInstance, which forwards them in order to the MatchVM constructor, so every call yields a new
 * view model.
 */
package com.pelmebex.activities.match.presentation;

import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository;
import com.pelmebex.activities.match.domain.product.usecase.GetInfoProductUseCase;
import com.pelmebex.activities.match.domain.recommendations.usecase.GetRecommendationsUseCase;
import com.pelmebex.activities.match.domain.tree.usecase.GetMatchTreeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchVM_Factory implements Factory<MatchVM> {
  /**
   * The providers are stored unresolved, so each MatchVM receives whatever instances the providers
   * return when get is called.
   */
  private final Provider<GetInfoProductUseCase> getInfoProductUseCaseProvider;

  private final Provider<GetMatchTreeUseCase> getMatchTreeUseCaseProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<MatchAnalytic> analyticProvider;

  private final Provider<MatchConfigRepository> matchConfigRepositoryProvider;

  public MatchVM_Factory(Provider<GetInfoProductUseCase> getInfoProductUseCaseProvider,
      Provider<GetMatchTreeUseCase> getMatchTreeUseCaseProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<MatchAnalytic> analyticProvider,
      Provider<MatchConfigRepository> matchConfigRepositoryProvider) {
    this.getInfoProductUseCaseProvider = getInfoProductUseCaseProvider;
    this.getMatchTreeUseCaseProvider = getMatchTreeUseCaseProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.analyticProvider = analyticProvider;
    this.matchConfigRepositoryProvider = matchConfigRepositoryProvider;
  }

  @Override
  public MatchVM get() {
    // The arguments are resolved left to right in the same order as the MatchVM constructor
    // parameters. Adding a dependency means changing the fields, the constructor, create and
    // newInstance together.
    return newInstance(getInfoProductUseCaseProvider.get(), getMatchTreeUseCaseProvider.get(), getRecommendationsUseCaseProvider.get(), analyticProvider.get(), matchConfigRepositoryProvider.get());
  }

  public static MatchVM_Factory create(Provider<GetInfoProductUseCase> getInfoProductUseCaseProvider,
      Provider<GetMatchTreeUseCase> getMatchTreeUseCaseProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<MatchAnalytic> analyticProvider,
      Provider<MatchConfigRepository> matchConfigRepositoryProvider) {
    return new MatchVM_Factory(getInfoProductUseCaseProvider, getMatchTreeUseCaseProvider, getRecommendationsUseCaseProvider, analyticProvider, matchConfigRepositoryProvider);
  }

  /**
   * Builds a MatchVM from collaborators that are already resolved, without going through the
   * providers.
   */
  public static MatchVM newInstance(GetInfoProductUseCase getInfoProductUseCase,
      GetMatchTreeUseCase getMatchTreeUseCase,
      GetRecommendationsUseCase getRecommendationsUseCase, MatchAnalytic analytic,
      MatchConfigRepository matchConfigRepository) {
    return new MatchVM(getInfoProductUseCase, getMatchTreeUseCase, getRecommendationsUseCase, analytic, matchConfigRepository);
  }
}
