/*
 * Supplies GetEmptyShoppingBagRecommendationsUseCase with five collaborators: a recommendations
 * service, a MangoTracker, the favourites DAO, a preferences helper and a settings repository. The
 * factory keeps one provider for each. get resolves them together and passes them to newInstance,
 * which makes the only constructor call in this class. Unlike the shopping-bag factory in this
 * package, it takes no bag DAO.
 */
package com.pelmebex.activities.recommendations.domain.usecase;

import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.recommendations.domain.RecommendationsService;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmptyShoppingBagRecommendationsUseCase_Factory implements Factory<GetEmptyShoppingBagRecommendationsUseCase> {
  /**
   * The fields follow the constructor parameter order, and get and newInstance use the same order.
   */
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetEmptyShoppingBagRecommendationsUseCase_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call returns a new use case, and each of the five providers is asked once per call. A
   * provider that throws stops the call before newInstance runs, so no partly built use case
   * escapes.
   */
  @Override
  public GetEmptyShoppingBagRecommendationsUseCase get() {
    return newInstance(recommendationsServiceProvider.get(), mangoTrackerProvider.get(), favouritesDaoProvider.get(), preferencesHelperProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static entry point that does exactly what the public constructor does.
   */
  public static GetEmptyShoppingBagRecommendationsUseCase_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetEmptyShoppingBagRecommendationsUseCase_Factory(recommendationsServiceProvider, mangoTrackerProvider, favouritesDaoProvider, preferencesHelperProvider, settingsRepositoryProvider);
  }

  /**
   * The favourites DAO is third and the preferences helper fourth; if the use case constructor
   * changes, keep this order in step with it.
   */
  public static GetEmptyShoppingBagRecommendationsUseCase newInstance(
      RecommendationsService recommendationsService, MangoTracker mangoTracker,
      FavouritesDao favouritesDao, PreferencesHelper preferencesHelper,
      SettingsRepository settingsRepository) {
    return new GetEmptyShoppingBagRecommendationsUseCase(recommendationsService, mangoTracker, favouritesDao, preferencesHelper, settingsRepository);
  }
}
