/*
 * Supplies MatchViewModel instances from eight providers. The dependencies are three use cases, a
 * MatchAnalytic, a Navigator, a PreferencesHelper, a MatchConfigRepository and a SavedStateHandle.
 * get() resolves all of them in constructor order and passes them to newInstance, which calls the
 * MatchViewModel constructor. create() only wraps providers. MatchViewModel_HiltModules registers
 * MatchViewModel under its class key in the HiltViewModelMap bindings.
 */
package com.pelmebex.activities.match.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository;
import com.pelmebex.activities.match.domain.recommendations.usecase.GetRecommendationsUseCase;
import com.pelmebex.activities.match.domain.usecases.GetImagesInfoUseCase;
import com.pelmebex.activities.match.domain.usecases.GetMatchMapUseCase;
import com.pelmebex.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
  /**
   * GetImagesInfoUseCase and GetMatchMapUseCase have their own factories, so resolving these
   * providers may build a new use case, together with its repositories, for each ViewModel.
   */
  private final Provider<GetImagesInfoUseCase> getImagesInfoUseCaseProvider;

  private final Provider<GetMatchMapUseCase> getMatchMapUseCaseProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<MatchAnalytic> analyticProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MatchConfigRepository> matchConfigRepositoryProvider;

  /**
   * The handle comes from a provider like the other dependencies, so this factory is tied to no
   * particular saved state; whoever supplies the provider decides which handle a new
   * MatchViewModel receives.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MatchViewModel_Factory(Provider<GetImagesInfoUseCase> getImagesInfoUseCaseProvider,
      Provider<GetMatchMapUseCase> getMatchMapUseCaseProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<MatchAnalytic> analyticProvider, Provider<Navigator> navigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MatchConfigRepository> matchConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getImagesInfoUseCaseProvider = getImagesInfoUseCaseProvider;
    this.getMatchMapUseCaseProvider = getMatchMapUseCaseProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.analyticProvider = analyticProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.matchConfigRepositoryProvider = matchConfigRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MatchViewModel get() {
    // All eight providers are resolved left to right on every call, and a new MatchViewModel is
    // returned each time, so reuse of a ViewModel is up to whoever stores it.
    return newInstance(getImagesInfoUseCaseProvider.get(), getMatchMapUseCaseProvider.get(), getRecommendationsUseCaseProvider.get(), analyticProvider.get(), navigatorProvider.get(), preferencesHelperProvider.get(), matchConfigRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Resolves nothing, so creating the factory is cheap and all dependencies are built only when
   * get() runs.
   */
  public static MatchViewModel_Factory create(
      Provider<GetImagesInfoUseCase> getImagesInfoUseCaseProvider,
      Provider<GetMatchMapUseCase> getMatchMapUseCaseProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<MatchAnalytic> analyticProvider, Provider<Navigator> navigatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MatchConfigRepository> matchConfigRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MatchViewModel_Factory(getImagesInfoUseCaseProvider, getMatchMapUseCaseProvider, getRecommendationsUseCaseProvider, analyticProvider, navigatorProvider, preferencesHelperProvider, matchConfigRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved values, in the same order as get(), for callers that bypass providers;
   * no argument is checked for null.
   */
  public static MatchViewModel newInstance(GetImagesInfoUseCase getImagesInfoUseCase,
      GetMatchMapUseCase getMatchMapUseCase, GetRecommendationsUseCase getRecommendationsUseCase,
      MatchAnalytic analytic, Navigator navigator, PreferencesHelper preferencesHelper,
      MatchConfigRepository matchConfigRepository, SavedStateHandle savedStateHandle) {
    return new MatchViewModel(getImagesInfoUseCase, getMatchMapUseCase, getRecommendationsUseCase, analytic, navigator, preferencesHelper, matchConfigRepository, savedStateHandle);
  }
}
