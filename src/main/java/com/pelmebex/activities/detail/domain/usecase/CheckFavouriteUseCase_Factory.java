/*
 * Creates CheckFavouriteUseCase objects for Dagger from a FavouritesManager provider. Each get()
 * fetches a manager and constructs a new use case. Whether the use cases share one manager depends
 * on that provider's scope.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.domain.managers.FavouritesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFavouriteUseCase_Factory implements Factory<CheckFavouriteUseCase> {
  private final Provider<FavouritesManager> favouritesManagerProvider;

  public CheckFavouriteUseCase_Factory(Provider<FavouritesManager> favouritesManagerProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
  }

  @Override
  public CheckFavouriteUseCase get() {
    return newInstance(favouritesManagerProvider.get());
  }

  public static CheckFavouriteUseCase_Factory create(
      Provider<FavouritesManager> favouritesManagerProvider) {
    return new CheckFavouriteUseCase_Factory(favouritesManagerProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static CheckFavouriteUseCase newInstance(FavouritesManager favouritesManager) {
    return new CheckFavouriteUseCase(favouritesManager);
  }
}
