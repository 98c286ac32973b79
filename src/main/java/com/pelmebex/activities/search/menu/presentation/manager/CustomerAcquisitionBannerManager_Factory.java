/*
 * Builds CustomerAcquisitionBannerManager objects by combining two values the caller supplies at
 * creation time, a coroutine scope and a snackbar callback, with seven dependencies drawn from
 * injected providers. The constructor and the static create method only store the providers.
 * Nothing is resolved until get runs, which asks every provider for a value and passes the results
 * to newInstance. newInstance forwards its arguments unchanged to the manager constructor, so the
 * argument order in get, newInstance and that constructor must stay in step.
 * CustomerAcquisitionBannerManager_Factory_Impl wraps this class so it can serve as the manager's
 * Factory interface.
 */
package com.pelmebex.activities.search.menu.presentation.manager;

import com.pelmebex.activities.client.acquisition.domain.BannerRepository;
import com.pelmebex.activities.client.acquisition.domain.CustomerAcquisitionBannerAnalyticsFactory;
import com.pelmebex.activities.client.acquisition.domain.GetCustomerAcquisitionBannerUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.search.menu.presentation.SnackbarState;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CustomerAcquisitionBannerManager_Factory {
  /**
   * Each field keeps a provider rather than a resolved value. Whether a manager receives a shared
   * or a freshly made dependency therefore depends on how that provider is scoped, not on this
   * class.
   */
  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<GetCustomerAcquisitionBannerUseCase> customerAcquisitionBannerUseCaseProvider;

  private final Provider<UserRepository> userDataRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<CustomerAcquisitionBannerAnalyticsFactory> customerAcquisitionBannerAnalyticsFactoryProvider;

  public CustomerAcquisitionBannerManager_Factory(Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetCustomerAcquisitionBannerUseCase> customerAcquisitionBannerUseCaseProvider,
      Provider<UserRepository> userDataRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<CustomerAcquisitionBannerAnalyticsFactory> customerAcquisitionBannerAnalyticsFactoryProvider) {
    this.featureSwitchProvider = featureSwitchProvider;
    this.customerAcquisitionBannerUseCaseProvider = customerAcquisitionBannerUseCaseProvider;
    this.userDataRepoProvider = userDataRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.customerAcquisitionBannerAnalyticsFactoryProvider = customerAcquisitionBannerAnalyticsFactoryProvider;
  }

  /**
   * The scope and the snackbar callback are never injected, so every caller must pass them for
   * each manager it asks for. Two calls with different scopes give two independent managers, and
   * the injected dependencies are fetched again for each one.
   */
  public CustomerAcquisitionBannerManager get(CoroutineScope scope,
      Function1<? super SnackbarState, Unit> snackbarProvider) {
    // Providers are called left to right in argument order, so any side effects they have, such as
    // lazy creation of a singleton, happen in that order on every call.
    return newInstance(scope, snackbarProvider, featureSwitchProvider.get(), customerAcquisitionBannerUseCaseProvider.get(), userDataRepoProvider.get(), settingsRepositoryProvider.get(), bannerRepositoryProvider.get(), targetDestinationHelperProvider.get(), customerAcquisitionBannerAnalyticsFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that lets a component build the factory without using
   * new. It stores the providers exactly as given and does not resolve any of them.
   */
  public static CustomerAcquisitionBannerManager_Factory create(
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<GetCustomerAcquisitionBannerUseCase> customerAcquisitionBannerUseCaseProvider,
      Provider<UserRepository> userDataRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<CustomerAcquisitionBannerAnalyticsFactory> customerAcquisitionBannerAnalyticsFactoryProvider) {
    return new CustomerAcquisitionBannerManager_Factory(featureSwitchProvider, customerAcquisitionBannerUseCaseProvider, userDataRepoProvider, settingsRepositoryProvider, bannerRepositoryProvider, targetDestinationHelperProvider, customerAcquisitionBannerAnalyticsFactoryProvider);
  }

  /**
   * Builds a manager from dependencies that are already resolved and skips the providers entirely.
   * get relies on this method, and callers holding concrete instances can use it directly.
   */
  public static CustomerAcquisitionBannerManager newInstance(CoroutineScope scope,
      Function1<? super SnackbarState, Unit> snackbarProvider, FeatureSwitch featureSwitch,
      GetCustomerAcquisitionBannerUseCase customerAcquisitionBannerUseCase,
      UserRepository userDataRepo, SettingsRepository settingsRepository,
      BannerRepository bannerRepository, TargetDestinationHelper targetDestinationHelper,
      CustomerAcquisitionBannerAnalyticsFactory customerAcquisitionBannerAnalyticsFactory) {
    return new CustomerAcquisitionBannerManager(scope, snackbarProvider, featureSwitch, customerAcquisitionBannerUseCase, userDataRepo, settingsRepository, bannerRepository, targetDestinationHelper, customerAcquisitionBannerAnalyticsFactory);
  }
}
