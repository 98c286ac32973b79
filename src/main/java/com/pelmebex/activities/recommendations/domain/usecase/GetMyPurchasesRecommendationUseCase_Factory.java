/*
 * Creates GetMyPurchasesRecommendationUseCase instances for Dagger from three providers: the
 * recommendations repository, the MangoTracker and the settings repository. get() reads each
 * provider once per call and passes the values to newInstance, which invokes the constructor;
 * create() only bundles the providers. No instance is kept, so each get() builds a new use case.
 */
package com.pelmebex.activities.recommendations.domain.usecase;

import com.pelmebex.activities.recommendations.domain.RecommendationsRepository;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyPurchasesRecommendationUseCase_Factory implements Factory<GetMyPurchasesRecommendationUseCase> {
  private final Provider<RecommendationsRepository> recommendationsServiceProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetMyPurchasesRecommendationUseCase_Factory(
      Provider<RecommendationsRepository> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetMyPurchasesRecommendationUseCase get() {
    // Providers are queried on each call in constructor order, so a non-scoped provider gives
    // every new use case its own dependency.
    return newInstance(recommendationsServiceProvider.get(), mangoTrackerProvider.get(),
        settingsRepositoryProvider.get());
  }

  public static GetMyPurchasesRecommendationUseCase_Factory create(
      Provider<RecommendationsRepository> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetMyPurchasesRecommendationUseCase_Factory(recommendationsServiceProvider,
        mangoTrackerProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the use case directly, without providers; get() also routes through here.
   */
  public static GetMyPurchasesRecommendationUseCase newInstance(
      RecommendationsRepository recommendationsService, MangoTracker mangoTracker,
      SettingsRepository settingsRepository) {
    return new GetMyPurchasesRecommendationUseCase(recommendationsService, mangoTracker,
        settingsRepository);
  }
}
