/*
 * Builds ApplyLoginBenefitUseCase objects for Dagger from five providers: a threading model,
 * sensitive user data, preferences, a loyalty repository and a settings repository. The
 * constructor or create stores the providers, and each get() resolves them and hands the values to
 * newInstance, which calls the use case constructor. newInstance can also be called on its own
 * when the five dependencies are already at hand.
 */
package com.pelmebex.activities.client.loyalty.domain.usecases;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyLoginBenefitUseCase_Factory implements Factory<ApplyLoginBenefitUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  private final Provider<SensitiveUserDataProvider> sensitiveUserDataProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The providers are stored without checks, so a null one shows up only when get() calls it, as a
   * NullPointerException.
   */
  public ApplyLoginBenefitUseCase_Factory(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.sensitiveUserDataProvider = sensitiveUserDataProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Each call resolves all five providers, left to right in constructor order, and returns a new
   * use case. Whether the dependencies inside are shared between use cases depends on the
   * providers, not on this class.
   */
  @Override
  public ApplyLoginBenefitUseCase get() {
    return newInstance(appThreadingModelProvider.get(), sensitiveUserDataProvider.get(), preferencesHelperProvider.get(), loyaltyRepoProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order.
   */
  public static ApplyLoginBenefitUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> sensitiveUserDataProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApplyLoginBenefitUseCase_Factory(appThreadingModelProvider, sensitiveUserDataProvider, preferencesHelperProvider, loyaltyRepoProvider, settingsRepositoryProvider);
  }

  /**
   * The arguments pass straight through by position, so their order must match the
   * ApplyLoginBenefitUseCase constructor.
   */
  public static ApplyLoginBenefitUseCase newInstance(AppThreadingModel appThreadingModel,
      SensitiveUserDataProvider sensitiveUserDataProvider, PreferencesHelper preferencesHelper,
      LoyaltyRepo loyaltyRepo, SettingsRepository settingsRepository) {
    return new ApplyLoginBenefitUseCase(appThreadingModel, sensitiveUserDataProvider, preferencesHelper, loyaltyRepo, settingsRepository);
  }
}
