/*
 * Builds SetNotificationSentUseCase objects from a threading model and the store-fence repository.
 * get() resolves both providers and passes them to the constructor through newInstance.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationSentUseCase_Factory implements Factory<SetNotificationSentUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<StoreFenceRepo> storeFenceRepoProvider;

  public SetNotificationSentUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.storeFenceRepoProvider = storeFenceRepoProvider;
  }

  @Override
  public SetNotificationSentUseCase get() {
    // The providers are called on each request, in constructor order: threading model first,
    // repository second.
    return newInstance(appThreadingModelProvider.get(), storeFenceRepoProvider.get());
  }

  public static SetNotificationSentUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider) {
    return new SetNotificationSentUseCase_Factory(appThreadingModelProvider, storeFenceRepoProvider);
  }

  /**
   * A new use case is returned per call, even if the providers return shared objects.
   */
  public static SetNotificationSentUseCase newInstance(AppThreadingModel appThreadingModel,
      StoreFenceRepo storeFenceRepo) {
    return new SetNotificationSentUseCase(appThreadingModel, storeFenceRepo);
  }
}
