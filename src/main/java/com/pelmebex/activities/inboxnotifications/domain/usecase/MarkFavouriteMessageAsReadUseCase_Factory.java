/*
 * Builds MarkFavouriteMessageAsReadUseCase from a threading model and a StoreFenceRepo, both held
 * as providers. Each get call resolves both providers and creates a new use case; nothing is
 * cached. create wraps providers for the graph, while newInstance constructs directly from values.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkFavouriteMessageAsReadUseCase_Factory implements Factory<MarkFavouriteMessageAsReadUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  /**
   * Supplies the StoreFenceRepo passed as the use case's second constructor argument.
   */
  private final Provider<StoreFenceRepo> storeFencesRepoProvider;

  public MarkFavouriteMessageAsReadUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFencesRepoProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.storeFencesRepoProvider = storeFencesRepoProvider;
  }

  @Override
  public MarkFavouriteMessageAsReadUseCase get() {
    return newInstance(appThreadingModelProvider.get(), storeFencesRepoProvider.get());
  }

  public static MarkFavouriteMessageAsReadUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFencesRepoProvider) {
    return new MarkFavouriteMessageAsReadUseCase_Factory(appThreadingModelProvider, storeFencesRepoProvider);
  }

  /**
   * Skips providers entirely, so callers must supply both dependencies themselves.
   */
  public static MarkFavouriteMessageAsReadUseCase newInstance(
      AppThreadingModel appThreadingModel, StoreFenceRepo storeFencesRepo) {
    return new MarkFavouriteMessageAsReadUseCase(appThreadingModel, storeFencesRepo);
  }
}
