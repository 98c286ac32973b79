/*
 * Builds GetProductCardRecommendationsUseCase from a recommendations service, a MangoTracker, a
 * settings repository and a FeatureSwitch. The providers are stored at construction and resolved
 * in get. get then delegates to newInstance, so both ways of creating the use case here go through
 * one static method.
 */
package com.pelmebex.activities.recommendations.domain.usecase;

import com.pelmebex.activities.recommendations.domain.RecommendationsService;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductCardRecommendationsUseCase_Factory implements Factory<GetProductCardRecommendationsUseCase> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Resolved on every get call like the other providers, so each use case receives whatever switch
   * object the provider returns at that moment.
   */
  private final Provider<FeatureSwitch> featureSwitchProvider;

  public GetProductCardRecommendationsUseCase_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * The providers are called in constructor order: service, tracker, settings, then feature
   * switch. A failure in one skips the providers after it.
   */
  @Override
  public GetProductCardRecommendationsUseCase get() {
    return newInstance(recommendationsServiceProvider.get(), mangoTrackerProvider.get(), settingsRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static GetProductCardRecommendationsUseCase_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new GetProductCardRecommendationsUseCase_Factory(recommendationsServiceProvider, mangoTrackerProvider, settingsRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case directly, without
   * going through the providers.
   */
  public static GetProductCardRecommendationsUseCase newInstance(
      RecommendationsService recommendationsService, MangoTracker mangoTracker,
      SettingsRepository settingsRepository, FeatureSwitch featureSwitch) {
    return new GetProductCardRecommendationsUseCase(recommendationsService, mangoTracker, settingsRepository, featureSwitch);
  }
}
