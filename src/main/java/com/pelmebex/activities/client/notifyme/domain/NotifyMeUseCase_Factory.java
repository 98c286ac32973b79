/*
 * Creates NotifyMeUseCase objects for Dagger from three providers: the back-in-stock service, the
 * settings repository and the tracker. get resolves each provider once per call and hands the
 * values to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.client.notifyme.domain;

import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeUseCase_Factory implements Factory<NotifyMeUseCase> {
  private final Provider<BackInStockService> backInStockServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MangoTracker> trackerProvider;

  /**
   * The providers are only stored here, and nothing is fetched until get runs.
   */
  public NotifyMeUseCase_Factory(Provider<BackInStockService> backInStockServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<MangoTracker> trackerProvider) {
    this.backInStockServiceProvider = backInStockServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotifyMeUseCase get() {
    // Each call resolves all three providers and builds a new use case, because the factory caches
    // nothing.
    return newInstance(backInStockServiceProvider.get(), settingsRepositoryProvider.get(), trackerProvider.get());
  }

  public static NotifyMeUseCase_Factory create(
      Provider<BackInStockService> backInStockServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MangoTracker> trackerProvider) {
    return new NotifyMeUseCase_Factory(backInStockServiceProvider, settingsRepositoryProvider, trackerProvider);
  }

  /**
   * Builds the use case without a factory instance when the dependencies are already in hand.
   */
  public static NotifyMeUseCase newInstance(BackInStockService backInStockService,
      SettingsRepository settingsRepository, MangoTracker tracker) {
    return new NotifyMeUseCase(backInStockService, settingsRepository, tracker);
  }
}
