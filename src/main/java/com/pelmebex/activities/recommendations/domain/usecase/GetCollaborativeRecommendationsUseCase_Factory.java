/*
 * Creates GetCollaborativeRecommendationsUseCase instances for Dagger from five providers: the
 * recommendations repository, the MangoTracker, the settings and user repositories, and the
 * PreferencesHelper. get() reads each provider once per call and hands the values to newInstance,
 * which calls the use case constructor in the same order. create() only stores the providers. No
 * instance is kept, so every get() returns a new use case.
 */
package com.pelmebex.activities.recommendations.domain.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollaborativeRecommendationsUseCase_Factory implements Factory<GetCollaborativeRecommendationsUseCase> {
  /**
   * Supplies the RecommendationsRepository passed as the use case's first argument, under the
   * parameter name recommendationsService.
   */
  private final Provider<RecommendationsRepository> recommendationsServiceProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetCollaborativeRecommendationsUseCase_Factory(
      Provider<RecommendationsRepository> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetCollaborativeRecommendationsUseCase get() {
    // The five provider calls run left to right in parameter order. If one of them throws, the
    // earlier ones have already been asked and no use case is built.
    return newInstance(recommendationsServiceProvider.get(), mangoTrackerProvider.get(),
        settingsRepositoryProvider.get(), userRepositoryProvider.get(),
        preferencesHelperProvider.get());
  }

  public static GetCollaborativeRecommendationsUseCase_Factory create(
      Provider<RecommendationsRepository> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetCollaborativeRecommendationsUseCase_Factory(recommendationsServiceProvider,
        mangoTrackerProvider, settingsRepositoryProvider, userRepositoryProvider,
        preferencesHelperProvider);
  }

  /**
   * Static path for callers that already hold the five dependencies; get() delegates here, so both
   * routes build the use case the same way.
   */
  public static GetCollaborativeRecommendationsUseCase newInstance(
      RecommendationsRepository recommendationsService, MangoTracker mangoTracker,
      SettingsRepository settingsRepository, UserRepository userRepository,
      PreferencesHelper preferencesHelper) {
    return new GetCollaborativeRecommendationsUseCase(recommendationsService, mangoTracker,
        settingsRepository, userRepository, preferencesHelper);
  }
}
