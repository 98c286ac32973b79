/*
 * Builds GetStoreByIdUseCase objects from a threading model and the store-fence repository. The
 * providers are stored by create and resolved by get(), which delegates the constructor call to
 * newInstance.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreByIdUseCase_Factory implements Factory<GetStoreByIdUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<StoreFenceRepo> storefencesRepoProvider;

  public GetStoreByIdUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storefencesRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.storefencesRepoProvider = storefencesRepoProvider;
  }

  @Override
  public GetStoreByIdUseCase get() {
    // Both providers are called on each request, not when the factory is built.
    return newInstance(appThreadingModelProvider.get(), storefencesRepoProvider.get());
  }

  public static GetStoreByIdUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storefencesRepoProvider) {
    return new GetStoreByIdUseCase_Factory(appThreadingModelProvider, storefencesRepoProvider);
  }

  /**
   * The repository argument is passed straight through as the second constructor parameter; every
   * call yields a new use case.
   */
  public static GetStoreByIdUseCase newInstance(AppThreadingModel appThreadingModel,
      StoreFenceRepo storefencesRepo) {
    return new GetStoreByIdUseCase(appThreadingModel, storefencesRepo);
  }
}
