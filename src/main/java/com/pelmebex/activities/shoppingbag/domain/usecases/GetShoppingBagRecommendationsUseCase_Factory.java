/*
 * Wires GetShoppingBagRecommendationsUseCase with a recommendations repository, a tracker, a
 * settings repository and a user repository. The constructor and create() only keep the four
 * providers. Each get() resolves all of them and passes the results through newInstance, so every
 * call builds a new use case.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetShoppingBagRecommendationsUseCase_Factory implements Factory<GetShoppingBagRecommendationsUseCase> {
  // The field name says service, but the provider's declared type is RecommendationsRepository,
  // and that is what reaches the use case as its first argument.
  private final Provider<RecommendationsRepository> recommendationsServiceProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetShoppingBagRecommendationsUseCase_Factory(
      Provider<RecommendationsRepository> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetShoppingBagRecommendationsUseCase get() {
    // Providers are resolved left to right: recommendations, tracker, settings, then user
    // repository. If one throws, the remaining providers are skipped and nothing is returned.
    return newInstance(recommendationsServiceProvider.get(), mangoTrackerProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetShoppingBagRecommendationsUseCase_Factory create(
      Provider<RecommendationsRepository> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetShoppingBagRecommendationsUseCase_Factory(recommendationsServiceProvider, mangoTrackerProvider, settingsRepositoryProvider, userRepositoryProvider);
  }

  // Argument order mirrors the use case constructor. All four types are distinct, so a swapped
  // argument is a compile error rather than a silent misuse.
  public static GetShoppingBagRecommendationsUseCase newInstance(
      RecommendationsRepository recommendationsService, MangoTracker mangoTracker,
      SettingsRepository settingsRepository, UserRepository userRepository) {
    return new GetShoppingBagRecommendationsUseCase(recommendationsService, mangoTracker, settingsRepository, userRepository);
  }
}
