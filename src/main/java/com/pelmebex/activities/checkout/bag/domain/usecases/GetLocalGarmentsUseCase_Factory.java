/*
 * Builds GetLocalGarmentsUseCase objects for dependency injection from three providers: a
 * threading model, a bag DAO and a favourites DAO. A caller obtains the factory through create,
 * and each later get call pulls one value from every provider and passes them to newInstance,
 * which runs the constructor.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases;

import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalGarmentsUseCase_Factory implements Factory<GetLocalGarmentsUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public GetLocalGarmentsUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  /**
   * Queries each provider once per call, left to right in constructor order, so every call yields
   * a new use case object.
   */
  @Override
  public GetLocalGarmentsUseCase get() {
    return newInstance(appThreadingModelProvider.get(), bagDaoProvider.get(), favouritesDaoProvider.get());
  }

  public static GetLocalGarmentsUseCase_Factory create(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider) {
    return new GetLocalGarmentsUseCase_Factory(appThreadingModelProvider, bagDaoProvider, favouritesDaoProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the use case without going through
   * providers.
   */
  public static GetLocalGarmentsUseCase newInstance(AppThreadingModel appThreadingModel, BagDao bagDao,
      FavouritesDao favouritesDao) {
    return new GetLocalGarmentsUseCase(appThreadingModel, bagDao, favouritesDao);
  }
}
