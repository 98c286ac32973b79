/*
 * Builds GetShoppingBagRecommendationsUseCase from a recommendations service, a MangoTracker, the
 * favourites DAO, the bag DAO and a settings repository. Each comes from its own provider. get
 * resolves all five, then hands them to newInstance, which performs the single constructor call.
 */
package com.pelmebex.activities.recommendations.domain.usecase;

import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.recommendations.domain.RecommendationsService;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingBagRecommendationsUseCase_Factory implements Factory<GetShoppingBagRecommendationsUseCase> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  /**
   * Of the recommendation factories in this package, only this one takes the bag DAO; the
   * empty-bag factory uses a preferences helper in this slot.
   */
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Holds the providers only, so creating the factory touches neither DAO.
   */
  public GetShoppingBagRecommendationsUseCase_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<BagDao> bagDaoProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.bagDaoProvider = bagDaoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * A new use case is built on each call. The providers are queried in the order service, tracker,
   * favourites DAO, bag DAO, settings; an exception from one skips the rest.
   */
  @Override
  public GetShoppingBagRecommendationsUseCase get() {
    return newInstance(recommendationsServiceProvider.get(), mangoTrackerProvider.get(), favouritesDaoProvider.get(), bagDaoProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetShoppingBagRecommendationsUseCase_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<BagDao> bagDaoProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetShoppingBagRecommendationsUseCase_Factory(recommendationsServiceProvider, mangoTrackerProvider, favouritesDaoProvider, bagDaoProvider, settingsRepositoryProvider);
  }

  /**
   * The favourites DAO comes before the bag DAO; both have distinct types, so the compiler rejects
   * a swap against the constructor.
   */
  public static GetShoppingBagRecommendationsUseCase newInstance(
      RecommendationsService recommendationsService, MangoTracker mangoTracker,
      FavouritesDao favouritesDao, BagDao bagDao, SettingsRepository settingsRepository) {
    return new GetShoppingBagRecommendationsUseCase(recommendationsService, mangoTracker, favouritesDao, bagDao, settingsRepository);
  }
}
