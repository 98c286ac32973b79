/*
 * Builds ExchangesAndReturnsModalVMFactory objects for dependency injection by keeping one
 * Provider for each constructor dependency and resolving them only when asked. create wraps the
 * four providers in a factory. get resolves each provider once per call and hands the results to
 * newInstance. newInstance is the only place that calls the constructor, so code that already
 * holds resolved objects can call it and skip the providers.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.client.mypurchases.domain.usecase.DownloadPurchaseFileUseCase;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangesAndReturnsModalVMFactory_Factory implements Factory<ExchangesAndReturnsModalVMFactory> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null, so a
   * missing provider fails with a NullPointerException only when get runs.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider;

  public ExchangesAndReturnsModalVMFactory_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider) {
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.downloadPurchaseFileUseCaseProvider = downloadPurchaseFileUseCaseProvider;
  }

  /**
   * Every call resolves all four providers again, in the order of newInstance's parameters, and
   * builds a new ExchangesAndReturnsModalVMFactory. This class caches nothing, so whether
   * dependencies are shared between calls depends on each provider's own binding.
   */
  @Override
  public ExchangesAndReturnsModalVMFactory get() {
    return newInstance(targetDestinationHelperProvider.get(), myPurchasesAnalyticsProvider.get(), settingsRepositoryProvider.get(), downloadPurchaseFileUseCaseProvider.get());
  }

  public static ExchangesAndReturnsModalVMFactory_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DownloadPurchaseFileUseCase> downloadPurchaseFileUseCaseProvider) {
    return new ExchangesAndReturnsModalVMFactory_Factory(targetDestinationHelperProvider, myPurchasesAnalyticsProvider, settingsRepositoryProvider, downloadPurchaseFileUseCaseProvider);
  }

  public static ExchangesAndReturnsModalVMFactory newInstance(
      TargetDestinationHelper targetDestinationHelper, MyPurchasesAnalytics myPurchasesAnalytics,
      SettingsRepository settingsRepository,
      DownloadPurchaseFileUseCase downloadPurchaseFileUseCase) {
    return new ExchangesAndReturnsModalVMFactory(targetDestinationHelper, myPurchasesAnalytics, settingsRepository, downloadPurchaseFileUseCase);
  }
}
