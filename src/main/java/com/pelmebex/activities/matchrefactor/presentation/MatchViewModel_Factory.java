/*
 * Supplies MatchViewModel to Dagger from six providers: two matchrefactor use cases, a
 * recommendations use case, match analytics, the match config repository and a SavedStateHandle.
 * The constructor and create() only keep the providers. Each get() reads all six and passes the
 * values to newInstance, which calls the view model constructor in the same order. Calls share
 * nothing but the providers themselves.
 */
package com.pelmebex.activities.matchrefactor.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository;
import com.pelmebex.activities.match.domain.recommendations.usecase.GetRecommendationsUseCase;
import com.pelmebex.activities.matchrefactor.domain.usecases.GetImagesInfoUseCase;
import com.pelmebex.activities.matchrefactor.domain.usecases.GetMatchMapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  private final Provider<GetImagesInfoUseCase> getImagesInfoUseCaseProvider;

  private final Provider<GetMatchMapUseCase> getMatchMapUseCaseProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<MatchAnalytic> analyticProvider;

  private final Provider<MatchConfigRepository> matchConfigRepositoryProvider;

  /**
   * Read at get() time like the other dependencies, so a view model receives whatever handle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Parameter order matches the view model constructor, and create() forwards its arguments in
   * this same order.
   */
  public MatchViewModel_Factory(Provider<GetImagesInfoUseCase> getImagesInfoUseCaseProvider,
      Provider<GetMatchMapUseCase> getMatchMapUseCaseProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<MatchAnalytic> analyticProvider,
      Provider<MatchConfigRepository> matchConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getImagesInfoUseCaseProvider = getImagesInfoUseCaseProvider;
    this.getMatchMapUseCaseProvider = getMatchMapUseCaseProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.analyticProvider = analyticProvider;
    this.matchConfigRepositoryProvider = matchConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchViewModel get() {
    // Arguments are evaluated left to right. One get() makes six provider calls, starting with the
    // images use case and ending with the saved state handle. An exception from any provider ends
    // construction before the later providers are called.
    return newInstance(getImagesInfoUseCaseProvider.get(), getMatchMapUseCaseProvider.get(), getRecommendationsUseCaseProvider.get(), analyticProvider.get(), matchConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MatchViewModel_Factory create(
      Provider<GetImagesInfoUseCase> getImagesInfoUseCaseProvider,
      Provider<GetMatchMapUseCase> getMatchMapUseCaseProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<MatchAnalytic> analyticProvider,
      Provider<MatchConfigRepository> matchConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchViewModel_Factory(getImagesInfoUseCaseProvider, getMatchMapUseCaseProvider, getRecommendationsUseCaseProvider, analyticProvider, matchConfigRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes the same order as get(), so callers already holding all six values can construct the
   * view model directly.
   */
  public static MatchViewModel newInstance(GetImagesInfoUseCase getImagesInfoUseCase,
      GetMatchMapUseCase getMatchMapUseCase,
      GetRecommendationsUseCase getRecommendationsUseCase, MatchAnalytic analytic,
      MatchConfigRepository matchConfigRepository, SavedStateHandle savedStateHandle) {
    return new MatchViewModel(getImagesInfoUseCase, getMatchMapUseCase, getRecommendationsUseCase, analytic, matchConfigRepository, savedStateHandle);
  }
}
