/*
 * Builds GetPurchaseBannerUseCase objects. The constructor and create only store five providers.
 * get() asks each provider for a value and hands all five to newInstance, which calls the use case
 * constructor. Nothing is cached, so every get() call yields a new use case and queries every
 * provider once, in the declared order.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase;

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository;
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPurchaseBannerUseCase_Factory implements Factory<GetPurchaseBannerUseCase> {
  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MyPurchasesBannerRepository> myPurchasesBannerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public GetPurchaseBannerUseCase_Factory(
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesBannerRepository> myPurchasesBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.myPurchasesBannerRepositoryProvider = myPurchasesBannerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public GetPurchaseBannerUseCase get() {
    // Providers are queried here on each call, not when the factory is built. The argument order
    // must match newInstance and the use case constructor, which take the five values by position.
    return newInstance(myPurchasesRepositoryProvider.get(), settingsRepositoryProvider.get(), myPurchasesBannerRepositoryProvider.get(), userRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static GetPurchaseBannerUseCase_Factory create(
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MyPurchasesBannerRepository> myPurchasesBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    return new GetPurchaseBannerUseCase_Factory(myPurchasesRepositoryProvider, settingsRepositoryProvider, myPurchasesBannerRepositoryProvider, userRepositoryProvider, featureSwitchProvider);
  }

  /**
   * Static entry point that takes dependencies that are already resolved and passes them through
   * unchanged, so get() and any direct caller build the use case the same way.
   */
  public static GetPurchaseBannerUseCase newInstance(MyPurchasesRepository myPurchasesRepository,
      SettingsRepository settingsRepository, MyPurchasesBannerRepository myPurchasesBannerRepository,
      UserRepository userRepository, FeatureSwitch featureSwitch) {
    return new GetPurchaseBannerUseCase(myPurchasesRepository, settingsRepository, myPurchasesBannerRepository, userRepository, featureSwitch);
  }
}
