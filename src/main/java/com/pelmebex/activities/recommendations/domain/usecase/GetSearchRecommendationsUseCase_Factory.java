/*
 * Creates GetSearchRecommendationsUseCase from six dependencies: a recommendations service, a
 * last-seen repository, a MangoTracker, a preferences helper, a FeatureSwitch and a settings
 * repository. Each dependency has its own provider. get resolves all six in constructor order and
 * passes them to newInstance, which builds a fresh use case on every call.
 */
package com.pelmebex.activities.recommendations.domain.usecase;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.activities.recommendations.domain.RecommendationsService;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchRecommendationsUseCase_Factory implements Factory<GetSearchRecommendationsUseCase> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  /**
   * Of the recommendation factories in this package, only this one takes a last-seen repository.
   */
  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Stores the six providers without querying any of them; resolution waits until get.
   */
  public GetSearchRecommendationsUseCase_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Six provider lookups per call. If the preferences helper provider throws, the feature switch
   * and settings providers are never reached and no use case is returned.
   */
  @Override
  public GetSearchRecommendationsUseCase get() {
    return newInstance(recommendationsServiceProvider.get(), lastSeenRepoProvider.get(), mangoTrackerProvider.get(), preferencesHelperProvider.get(), featureSwitchProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetSearchRecommendationsUseCase_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<LastSeenRepo> lastSeenRepoProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetSearchRecommendationsUseCase_Factory(recommendationsServiceProvider, lastSeenRepoProvider, mangoTrackerProvider, preferencesHelperProvider, featureSwitchProvider, settingsRepositoryProvider);
  }

  /**
   * The parameter order (service, last-seen repository, tracker, preferences, feature switch,
   * settings) must match the use case constructor. Every type is distinct, so a mismatch is caught
   * at compile time.
   */
  public static GetSearchRecommendationsUseCase newInstance(
      RecommendationsService recommendationsService, LastSeenRepo lastSeenRepo,
      MangoTracker mangoTracker, PreferencesHelper preferencesHelper, FeatureSwitch featureSwitch,
      SettingsRepository settingsRepository) {
    return new GetSearchRecommendationsUseCase(recommendationsService, lastSeenRepo, mangoTracker, preferencesHelper, featureSwitch, settingsRepository);
  }
}
