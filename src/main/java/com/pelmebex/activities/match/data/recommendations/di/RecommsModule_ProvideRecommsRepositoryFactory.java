/*
 * Builds the RecommendationsRepository from a RecommendationsApi. get asks the provider for the
 * API on every call, so when that binding is unscoped, each repository built here sits on a fresh
 * API instance. The static provideRecommsRepository delegates to the module's INSTANCE and turns a
 * null result into a NullPointerException through checkNotNullFromProvides. create wires the
 * factory from its single provider.
 */
package com.pelmebex.activities.match.data.recommendations.di;

import com.pelmebex.activities.match.data.recommendations.remote.RecommendationsApi;
import com.pelmebex.activities.match.domain.recommendations.repository.RecommendationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RecommsModule.provideRecommsRepository on each get(); any sharing of the result is up to
 * the binding's scope.
 */
public final class RecommsModule_ProvideRecommsRepositoryFactory implements Factory<RecommendationsRepository> {
  private final Provider<RecommendationsApi> recommendationsApiProvider;

  public RecommsModule_ProvideRecommsRepositoryFactory(Provider<RecommendationsApi> recommendationsApiProvider) {
    this.recommendationsApiProvider = recommendationsApiProvider;
  }

  @Override
  public RecommendationsRepository get() {
    return provideRecommsRepository(recommendationsApiProvider.get());
  }

  public static RecommsModule_ProvideRecommsRepositoryFactory create(Provider<RecommendationsApi> recommendationsApiProvider) {
    return new RecommsModule_ProvideRecommsRepositoryFactory(recommendationsApiProvider);
  }

  public static RecommendationsRepository provideRecommsRepository(RecommendationsApi recommendationsApi) {
    return Preconditions.checkNotNullFromProvides(RecommsModule.INSTANCE.provideRecommsRepository(recommendationsApi));
  }
}
