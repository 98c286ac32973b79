/*
 * Supplies GetLoyaltyHistoryUseCase objects from providers of the threading model, the settings
 * repository and the loyalty service. get() resolves the three providers and hands their values to
 * newInstance, which runs the use case constructor. create does the same job as the constructor,
 * statically.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyHistoryUseCase_Factory implements Factory<GetLoyaltyHistoryUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  /**
   * Stores the providers without checking them, so a null one fails only once get() calls it.
   */
  public GetLoyaltyHistoryUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  /**
   * Each call resolves every provider again and returns a new use case. The order is threading
   * model, then settings, then service.
   */
  @Override
  public GetLoyaltyHistoryUseCase get() {
    return newInstance(appThreadingModelProvider.get(), settingsRepositoryProvider.get(), loyaltyServiceProvider.get());
  }

  public static GetLoyaltyHistoryUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new GetLoyaltyHistoryUseCase_Factory(appThreadingModelProvider, settingsRepositoryProvider, loyaltyServiceProvider);
  }

  /**
   * Can be called directly with resolved dependencies, bypassing the providers.
   */
  public static GetLoyaltyHistoryUseCase newInstance(AppThreadingModel appThreadingModel,
      SettingsRepository settingsRepository, LoyaltyService loyaltyService) {
    return new GetLoyaltyHistoryUseCase(appThreadingModel, settingsRepository, loyaltyService);
  }
}
