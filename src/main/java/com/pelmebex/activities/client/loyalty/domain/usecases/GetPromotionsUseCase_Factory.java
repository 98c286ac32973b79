/*
 * Supplies GetPromotionsUseCase objects from providers of the threading model, the settings
 * repository and the loyalty service. get() resolves the three providers and passes their values
 * to newInstance, which calls the use case constructor. create is a static alternative to the
 * constructor.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromotionsUseCase_Factory implements Factory<GetPromotionsUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public GetPromotionsUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  /**
   * Returns a new use case on each call, resolving the providers left to right in constructor
   * order.
   */
  @Override
  public GetPromotionsUseCase get() {
    return newInstance(appThreadingModelProvider.get(), settingsRepositoryProvider.get(), loyaltyServiceProvider.get());
  }

  public static GetPromotionsUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new GetPromotionsUseCase_Factory(appThreadingModelProvider, settingsRepositoryProvider, loyaltyServiceProvider);
  }

  /**
   * The arguments are passed by position, so they must follow the GetPromotionsUseCase constructor
   * order.
   */
  public static GetPromotionsUseCase newInstance(AppThreadingModel appThreadingModel,
      SettingsRepository settingsRepository, LoyaltyService loyaltyService) {
    return new GetPromotionsUseCase(appThreadingModel, settingsRepository, loyaltyService);
  }
}
