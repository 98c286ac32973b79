/*
 * Supplies LiveFavouritesUseCase instances for dependency injection by pulling an
 * AppThreadingModel and a FavouritesManager from two providers and passing them to the use case
 * constructor. create wraps the providers in a factory, get resolves them, and newInstance builds
 * the use case from ready instances.
 */
package com.pelmebex.activities.checkout.bag.favourites.domain.usecases;

import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveFavouritesUseCase_Factory implements Factory<LiveFavouritesUseCase> {
  private final Provider<AppThreadingModel> threadingModelProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  public LiveFavouritesUseCase_Factory(Provider<AppThreadingModel> threadingModelProvider,
      Provider<FavouritesManager> favouritesManagerProvider) {
    this.threadingModelProvider = threadingModelProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
  }

  @Override
  public LiveFavouritesUseCase get() {
    // Each get resolves both providers again and returns a new use case, since this factory keeps
    // no instance of its own.
    return newInstance(threadingModelProvider.get(), favouritesManagerProvider.get());
  }

  public static LiveFavouritesUseCase_Factory create(
      Provider<AppThreadingModel> threadingModelProvider,
      Provider<FavouritesManager> favouritesManagerProvider) {
    return new LiveFavouritesUseCase_Factory(threadingModelProvider, favouritesManagerProvider);
  }

  /**
   * Bypasses the providers; the argument order mirrors the use case constructor.
   */
  public static LiveFavouritesUseCase newInstance(AppThreadingModel threadingModel,
      FavouritesManager favouritesManager) {
    return new LiveFavouritesUseCase(threadingModel, favouritesManager);
  }
}
