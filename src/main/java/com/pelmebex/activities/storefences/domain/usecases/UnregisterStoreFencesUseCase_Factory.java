/*
 * Builds UnregisterStoreFencesUseCase objects from a threading model and the store-fence
 * repository. create stores the providers, get() resolves them on demand, and newInstance performs
 * the constructor call.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnregisterStoreFencesUseCase_Factory implements Factory<UnregisterStoreFencesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<StoreFenceRepo> storeFenceRepoProvider;

  public UnregisterStoreFencesUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.storeFenceRepoProvider = storeFenceRepoProvider;
  }

  @Override
  public UnregisterStoreFencesUseCase get() {
    // Nothing is resolved until an instance is requested, and both providers are called again on
    // every request.
    return newInstance(appThreadingModelProvider.get(), storeFenceRepoProvider.get());
  }

  public static UnregisterStoreFencesUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider) {
    return new UnregisterStoreFencesUseCase_Factory(appThreadingModelProvider, storeFenceRepoProvider);
  }

  /**
   * This can be called with values already in hand; each call constructs a separate use case.
   */
  public static UnregisterStoreFencesUseCase newInstance(AppThreadingModel appThreadingModel,
      StoreFenceRepo storeFenceRepo) {
    return new UnregisterStoreFencesUseCase(appThreadingModel, storeFenceRepo);
  }
}
