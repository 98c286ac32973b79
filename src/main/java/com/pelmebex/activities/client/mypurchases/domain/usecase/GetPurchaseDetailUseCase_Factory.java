/*
 * Builds GetPurchaseDetailUseCase objects. Each of the three providers held from construction is
 * queried in get(), and their values go through newInstance to the use case constructor. No result
 * is cached, so every get() produces a new use case.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseDetailUseCase_Factory implements Factory<GetPurchaseDetailUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  public GetPurchaseDetailUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
  }

  @Override
  public GetPurchaseDetailUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order settings,
    // purchases, analytics, matching the parameter order of newInstance.
    return newInstance(settingsRepositoryProvider.get(), myPurchasesRepositoryProvider.get(), myPurchasesAnalyticsProvider.get());
  }

  public static GetPurchaseDetailUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider) {
    return new GetPurchaseDetailUseCase_Factory(settingsRepositoryProvider, myPurchasesRepositoryProvider, myPurchasesAnalyticsProvider);
  }

  public static GetPurchaseDetailUseCase newInstance(SettingsRepository settingsRepository,
      MyPurchasesRepository myPurchasesRepository, MyPurchasesAnalytics myPurchasesAnalytics) {
    // The only place the use case is constructed, shared by get() and by any caller that already
    // holds the three dependencies.
    return new GetPurchaseDetailUseCase(settingsRepository, myPurchasesRepository, myPurchasesAnalytics);
  }
}
