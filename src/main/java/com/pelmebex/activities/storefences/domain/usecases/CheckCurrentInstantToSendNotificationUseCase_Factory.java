/*
 * Creates CheckCurrentInstantToSendNotificationUseCase instances for dependency injection. The
 * factory holds providers for the threading model, the store-fence repository and the storefences
 * analytics. get() resolves all three in that order only when an instance is requested. create
 * only wraps the providers, and newInstance is the bare constructor call that get() delegates to.
 */
package com.pelmebex.activities.storefences.domain.usecases;

import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics;
import com.pelmebex.activities.storefences.domain.StoreFenceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCurrentInstantToSendNotificationUseCase_Factory implements Factory<CheckCurrentInstantToSendNotificationUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<StoreFenceRepo> storeFenceRepoProvider;

  private final Provider<StorefencesAnalytics> storefencesAnalyticsProvider;

  public CheckCurrentInstantToSendNotificationUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider,
      Provider<StorefencesAnalytics> storefencesAnalyticsProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.storeFenceRepoProvider = storeFenceRepoProvider;
    this.storefencesAnalyticsProvider = storefencesAnalyticsProvider;
  }

  @Override
  public CheckCurrentInstantToSendNotificationUseCase get() {
    // The arguments follow the constructor's order: threading model, repository, analytics.
    return newInstance(appThreadingModelProvider.get(), storeFenceRepoProvider.get(), storefencesAnalyticsProvider.get());
  }

  public static CheckCurrentInstantToSendNotificationUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<StoreFenceRepo> storeFenceRepoProvider,
      Provider<StorefencesAnalytics> storefencesAnalyticsProvider) {
    return new CheckCurrentInstantToSendNotificationUseCase_Factory(appThreadingModelProvider, storeFenceRepoProvider, storefencesAnalyticsProvider);
  }

  /**
   * Each call returns a distinct use case, even when the providers hand back the same repository
   * or analytics object.
   */
  public static CheckCurrentInstantToSendNotificationUseCase newInstance(
      AppThreadingModel appThreadingModel, StoreFenceRepo storeFenceRepo,
      StorefencesAnalytics storefencesAnalytics) {
    return new CheckCurrentInstantToSendNotificationUseCase(appThreadingModel, storeFenceRepo, storefencesAnalytics);
  }
}
