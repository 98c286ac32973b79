package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.loyalty.domain.LoyaltyService;
import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvantagesUseCase_Factory implements Factory<GetAdvantagesUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public GetAdvantagesUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  /**
   * Returns a new use case on every call. It resolves the providers in the order threading model,
   * then settings, then service.
   */
  @Override
  public GetAdvantagesUseCase get() {
    return newInstance(appThreadingModelProvider.get(), settingsRepositoryProvider.get(), loyaltyServiceProvider.get());
  }

  public static GetAdvantagesUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new GetAdvantagesUseCase_Factory(appThreadingModelProvider, settingsRepositoryProvider, loyaltyServiceProvider);
  }

  /**
   * Skips the providers entirely, so it can be used when the three dependencies are already
   * resolved.
   */
  public static GetAdvantagesUseCase newInstance(AppThreadingModel appThreadingModel,
      SettingsRepository settingsRepository, LoyaltyService loyaltyService) {
    return new GetAdvantagesUseCase(appThreadingModel, settingsRepository, loyaltyService);
  }
}
