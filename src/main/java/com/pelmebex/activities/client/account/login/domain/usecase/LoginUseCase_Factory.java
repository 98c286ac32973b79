/*
 * Creates LoginUseCase objects for dependency injection from twelve providers. They cover
 * threading, sensitive user data, login and bag handling, preferences, the user service, loyalty,
 * settings, customer data, tokens and analytics tracking. create or the constructor stores the
 * providers without touching them. Each get call resolves all twelve and passes them to
 * newInstance, which invokes the LoginUseCase constructor. The factory holds no state beyond the
 * providers, so one factory can serve any number of get calls.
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

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  /**
   * Typed as a provider of SensitiveUserDataProvider but named userSecuredDataProvider. The
   * matching newInstance parameter is userSecuredData, so trace this dependency by its type rather
   * than its name.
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
   * Stores the twelve providers in the order that LoginUseCase's constructor expects. Every one of
   * the twelve types differs, so a misordered argument in get or newInstance fails to compile
   * rather than quietly wiring the wrong dependency.
   */
  public LoginUseCase_Factory(Provider<AppThreadingModel> appThreadingModelProvider,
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
   * Resolves all twelve providers on every call, from the threading model through to the tracker,
   * then constructs a new LoginUseCase. If any provider throws, construction stops and the
   * providers after it are never asked for a value.
   */
  @Override
  public LoginUseCase get() {
    return newInstance(appThreadingModelProvider.get(), userSecuredDataProvider.get(), loginHelperProvider.get(), bagManagerProvider.get(), preferencesHelperProvider.get(), userServiceProvider.get(), loyaltyRepoProvider.get(), settingsRepositoryProvider.get(), salesforceHelperProvider.get(), customerRepositoryProvider.get(), tokenManagerProvider.get(), mangoTrackerProvider.get());
  }

  /**
   * Only wraps the constructor and does not call any provider, so no dependency is resolved until
   * get runs.
   */
  public static LoginUseCase_Factory create(Provider<AppThreadingModel> appThreadingModelProvider,
      Provider<SensitiveUserDataProvider> userSecuredDataProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<BagManager> bagManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserService> userServiceProvider, Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MangoTracker> mangoTrackerProvider) {
    return new LoginUseCase_Factory(appThreadingModelProvider, userSecuredDataProvider, loginHelperProvider, bagManagerProvider, preferencesHelperProvider, userServiceProvider, loyaltyRepoProvider, settingsRepositoryProvider, salesforceHelperProvider, customerRepositoryProvider, tokenManagerProvider, mangoTrackerProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing the
   * providers, and returns a new object each time.
   */
  public static LoginUseCase newInstance(AppThreadingModel appThreadingModel,
      SensitiveUserDataProvider userSecuredData, LoginHelper loginHelper, BagManager bagManager,
      PreferencesHelper preferencesHelper, UserService userService, LoyaltyRepo loyaltyRepo,
      SettingsRepository settingsRepository, SalesforceHelper salesforceHelper,
      CustomerRepository customerRepository, TokenManager tokenManager,
      MangoTracker mangoTracker) {
    return new LoginUseCase(appThreadingModel, userSecuredData, loginHelper, bagManager, preferencesHelper, userService, loyaltyRepo, settingsRepository, salesforceHelper, customerRepository, tokenManager, mangoTracker);
  }
}
