/*
 * Builds RecommendationsViewModel instances from one caller-supplied SimpleEffectDispatcher and
 * five dependencies drawn from javax.inject Providers. create wraps the providers in a factory.
 * get resolves every provider again on each call and passes the results to newInstance, which
 * calls the view model constructor. It does not implement dagger's Factory, because its get needs
 * an argument that no provider supplies.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.recommendations.domain.usecase.GetSearchRecommendationsUseCase;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.SimpleEffectDispatcher;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import javax.inject.Provider;

public final class RecommendationsViewModel_Factory {
  /**
   * The providers are stored unresolved. Whether two view models share a use case, helper, tracker
   * or switch depends only on how each provider is scoped.
   */
  private final Provider<GetSearchRecommendationsUseCase> getSearchRecommendationsUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public RecommendationsViewModel_Factory(
      Provider<GetSearchRecommendationsUseCase> getSearchRecommendationsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.getSearchRecommendationsUseCaseProvider = getSearchRecommendationsUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.trackerProvider = trackerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Each call asks all five providers for a value, in the order the constructor expects, and puts
   * the caller's dispatcher first. Calling it twice yields two distinct view models.
   * parentCallbacks is passed through without a null check.
   */
  public RecommendationsViewModel get(SimpleEffectDispatcher parentCallbacks) {
    return newInstance(parentCallbacks, getSearchRecommendationsUseCaseProvider.get(), targetDestinationHelperProvider.get(), itemViewModelFactoriesProvider.get(), trackerProvider.get(), featureSwitchProvider.get());
  }

  /**
   * This is the static equivalent of the constructor, so callers can build the factory without
   * naming it with new.
   */
  public static RecommendationsViewModel_Factory create(
      Provider<GetSearchRecommendationsUseCase> getSearchRecommendationsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new RecommendationsViewModel_Factory(getSearchRecommendationsUseCaseProvider, targetDestinationHelperProvider, itemViewModelFactoriesProvider, trackerProvider, featureSwitchProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this to bypass the providers. The
   * argument order must match the RecommendationsViewModel constructor exactly.
   */
  public static RecommendationsViewModel newInstance(SimpleEffectDispatcher parentCallbacks,
      GetSearchRecommendationsUseCase getSearchRecommendationsUseCase,
      TargetDestinationHelper targetDestinationHelper, ItemViewModelFactories itemViewModelFactories,
      MangoTracker tracker, FeatureSwitch featureSwitch) {
    return new RecommendationsViewModel(parentCallbacks, getSearchRecommendationsUseCase, targetDestinationHelper, itemViewModelFactories, tracker, featureSwitch);
  }
}
