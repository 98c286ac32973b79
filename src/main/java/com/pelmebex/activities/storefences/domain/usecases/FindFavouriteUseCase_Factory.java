/*
 * Builds FindFavouriteUseCase objects from a threading model and the store-fence repository. get()
 * resolves both providers and passes them to the constructor through newInstance.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindFavouriteUseCase_Factory implements Factory<FindFavouriteUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  /**
   * Provides the repository that is given to the use case as its second constructor argument.
   */
  private final Provider<StoreFenceRepo> storeFencesRepoProvider;

  public FindFavouriteUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFencesRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.storeFencesRepoProvider = storeFencesRepoProvider;
  }

  @Override
  public FindFavouriteUseCase get() {
    // Resolution happens per call, not at construction, so the factory can exist before its inputs
    // are available.
    return newInstance(appThreadingModelProvider.get(), storeFencesRepoProvider.get());
  }

  public static FindFavouriteUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFencesRepoProvider) {
    return new FindFavouriteUseCase_Factory(appThreadingModelProvider, storeFencesRepoProvider);
  }

  public static FindFavouriteUseCase newInstance(AppThreadingModel appThreadingModel,
      StoreFenceRepo storeFencesRepo) {
    // A new use case is returned on every call.
    return new FindFavouriteUseCase(appThreadingModel, storeFencesRepo);
  }
}
