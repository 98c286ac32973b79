/*
 * Supplies BagLifecycleObserver instances for dependency injection from three providers: the bag
 * refresh use case, the bag analytics and the settings repository. get resolves all three in that
 * order and passes them to newInstance, which calls the observer constructor. create only stores
 * the providers, so nothing is resolved until get runs.
 */
package com.pelmebex.activities.checkout.bag.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.checkout.bag.domain.usecases.RefreshBagItemsUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagLifecycleObserver_Factory implements Factory<BagLifecycleObserver> {
  private final Provider<RefreshBagItemsUseCase> refreshBagItemsUseCaseProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public BagLifecycleObserver_Factory(
      Provider<RefreshBagItemsUseCase> refreshBagItemsUseCaseProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.refreshBagItemsUseCaseProvider = refreshBagItemsUseCaseProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public BagLifecycleObserver get() {
    // The providers are resolved in constructor-argument order, and a new observer is built on
    // every call, so any sharing comes from the providers' own scoping.
    return newInstance(refreshBagItemsUseCaseProvider.get(), bagAnalyticsProvider.get(), settingsRepositoryProvider.get());
  }

  public static BagLifecycleObserver_Factory create(
      Provider<RefreshBagItemsUseCase> refreshBagItemsUseCaseProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new BagLifecycleObserver_Factory(refreshBagItemsUseCaseProvider, bagAnalyticsProvider, settingsRepositoryProvider);
  }

  /**
   * Takes dependencies that already exist and skips the providers entirely.
   */
  public static BagLifecycleObserver newInstance(RefreshBagItemsUseCase refreshBagItemsUseCase,
      BagAnalytics bagAnalytics, SettingsRepository settingsRepository) {
    return new BagLifecycleObserver(refreshBagItemsUseCase, bagAnalytics, settingsRepository);
  }
}
