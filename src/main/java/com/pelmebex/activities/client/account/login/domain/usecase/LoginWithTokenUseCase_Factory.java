/*
 * Creates LoginWithTokenUseCase objects for dependency injection. It draws on twelve providers for
 * threading, sensitive user data, login and bag handling, preferences, the user service, loyalty,
 * settings, customer data, tokens and analytics tracking. The providers are captured by create or
 * the constructor and left unresolved. Every get call then resolves each one and hands the results
 * to newInstance, which runs the LoginWithTokenUseCase constructor. Apart from the stored
 * providers the factory keeps no state, so repeated get calls are independent of one another.
 */
package com.pelmebex.activities.client.account.login.domain.usecase;

import com.pelmebex.activities.client.account.domain.UserService;
import com.pelmebex.activities.client.account.login.LoginHelper;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo;
import com.pelmebex.activities.customer.domain.CustomerRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.BagManager;
import com.pelmebex.activities.salesforce.domain.SalesforceHelper;
import com.pelmebex.core.AppThreadingModel;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.client.preferences.SensitiveUserDataProvider;
import com.pelmebex.oauth.data.remote.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithTokenUseCase_Factory implements Factory<LoginWithTokenUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  /**
   * Although named userSecuredDataProvider, this field provides a SensitiveUserDataProvider, and
   * newInstance calls the same value userSecuredData. Follow the type, not the name.
   */
  private final Provider<SensitiveUserDataProvider> userSecuredDataProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<BagManager> bagManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  /**
   * Takes the same twelve providers, in the same order, as the LoginUseCase factory. The two
   * classes share no code, so each keeps its own dependency list. Because the twelve types are all
   * distinct, swapping two arguments is caught at compile time.
   */
  public LoginWithTokenUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> userSecuredDataProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<BagManager> bagManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserService> userServiceProvider, Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MangoTracker> mangoTrackerProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.bagManagerProvider = bagManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userServiceProvider = userServiceProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  /**
   * Resolves every provider on each call, left to right from threading model to tracker, and
   * returns a new use case. A provider that throws aborts the call before any later provider is
   * resolved.
   */
  @Override
  public LoginWithTokenUseCase get() {
    return newInstance(appThreadingModelProvider.get(), userSecuredDataProvider.get(), loginHelperProvider.get(), bagManagerProvider.get(), preferencesHelperProvider.get(), userServiceProvider.get(), loyaltyRepoProvider.get(), settingsRepositoryProvider.get(), salesforceHelperProvider.get(), customerRepositoryProvider.get(), tokenManagerProvider.get(), mangoTrackerProvider.get());
  }

  /**
   * Static entry point that just calls the constructor; no provider is queried until get.
   */
  public static LoginWithTokenUseCase_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> userSecuredDataProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<BagManager> bagManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserService> userServiceProvider, Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MangoTracker> mangoTrackerProvider) {
    return new LoginWithTokenUseCase_Factory(appThreadingModelProvider, userSecuredDataProvider, loginHelperProvider, bagManagerProvider, preferencesHelperProvider, userServiceProvider, loyaltyRepoProvider, settingsRepositoryProvider, salesforceHelperProvider, customerRepositoryProvider, tokenManagerProvider, mangoTrackerProvider);
  }

  /**
   * Constructs the use case from dependencies the caller already holds, without involving
   * providers, and returns a new object on every call.
   */
  public static LoginWithTokenUseCase newInstance(AppThreadingModel appThreadingModel,
      SensitiveUserDataProvider userSecuredData, LoginHelper loginHelper, BagManager bagManager,
      PreferencesHelper preferencesHelper, UserService userService, LoyaltyRepo loyaltyRepo,
      SettingsRepository settingsRepository, SalesforceHelper salesforceHelper,
      CustomerRepository customerRepository, TokenManager tokenManager,
      MangoTracker mangoTracker) {
    return new LoginWithTokenUseCase(appThreadingModel, userSecuredData, loginHelper, bagManager, preferencesHelper, userService, loyaltyRepo, settingsRepository, salesforceHelper, customerRepository, tokenManager, mangoTracker);
  }
}
