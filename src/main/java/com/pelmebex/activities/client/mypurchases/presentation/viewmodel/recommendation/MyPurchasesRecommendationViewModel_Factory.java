/*
 * Builds MyPurchasesRecommendationViewModel instances for Dagger from five providers: the
 * recommendation use case, destination helper, item view model factories, tracker and feature
 * switch. The constructor keeps the providers, get() resolves each once per call, and the values
 * go to newInstance. newInstance is the only place the view model constructor runs. create is a
 * static shorthand for the constructor.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation;

import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.recommendations.domain.usecase.GetMyPurchasesRecommendationUseCase;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPurchasesRecommendationViewModel_Factory implements Factory<MyPurchasesRecommendationViewModel> {
  private final Provider<GetMyPurchasesRecommendationUseCase> getMyPurchasesRecommendationUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Each provider has a distinct type, so passing them in the wrong order fails to compile rather
   * than silently mixing dependencies.
   */
  public MyPurchasesRecommendationViewModel_Factory(
      Provider<GetMyPurchasesRecommendationUseCase> getMyPurchasesRecommendationUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MangoTracker> trackerProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    this.getMyPurchasesRecommendationUseCaseProvider = getMyPurchasesRecommendationUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.trackerProvider = trackerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public MyPurchasesRecommendationViewModel get() {
    // Providers are resolved left to right before the constructor runs. If any provider throws, no
    // view model is built and the later providers are not called.
    return newInstance(getMyPurchasesRecommendationUseCaseProvider.get(), targetDestinationHelperProvider.get(), itemViewModelFactoriesProvider.get(), trackerProvider.get(), featureSwitchProvider.get());
  }

  public static MyPurchasesRecommendationViewModel_Factory create(
      Provider<GetMyPurchasesRecommendationUseCase> getMyPurchasesRecommendationUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<MangoTracker> trackerProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    return new MyPurchasesRecommendationViewModel_Factory(getMyPurchasesRecommendationUseCaseProvider, targetDestinationHelperProvider, itemViewModelFactoriesProvider, trackerProvider, featureSwitchProvider);
  }

  /**
   * Takes ready dependencies rather than providers, so the view model can be built without Dagger,
   * with the same argument order as the constructor.
   */
  public static MyPurchasesRecommendationViewModel newInstance(
      GetMyPurchasesRecommendationUseCase getMyPurchasesRecommendationUseCase,
      TargetDestinationHelper targetDestinationHelper,
      ItemViewModelFactories itemViewModelFactories, MangoTracker tracker,
      FeatureSwitch featureSwitch) {
    return new MyPurchasesRecommendationViewModel(getMyPurchasesRecommendationUseCase, targetDestinationHelper, itemViewModelFactories, tracker, featureSwitch);
  }
}
