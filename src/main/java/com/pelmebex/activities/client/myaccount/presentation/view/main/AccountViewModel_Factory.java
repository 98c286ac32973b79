/*
 * Builds AccountViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. A caller gets the
 * factory through create, which just wraps the eleven providers. It then calls get, which resolves
 * every provider in turn and hands the results to newInstance, which calls the view model
 * constructor. Apart from the final provider fields, no state is shared between calls, so the
 * factory holds no view model and keeps no cache.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.client.myaccount.domain.GetMyAccountHelpUseCase;
import com.pelmebex.activities.client.myaccount.domain.GetMyAccountPurchasesUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;
import com.pelmebex.activities.inbox.domain.InboxMessageRepository;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  // Each provider field is stored as given and read only inside get, so building the factory
  // resolves no dependency. Whether repeated get calls share the same repository or helper depends
  // on how each provider is scoped, not on this class.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetMyAccountPurchasesUseCase> getMyAccountPurchasesUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<InboxMessageRepository> inboxRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GetMyAccountHelpUseCase> getMyAccountHelpUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public AccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetMyAccountPurchasesUseCase> getMyAccountPurchasesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxMessageRepository> inboxRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetMyAccountHelpUseCase> getMyAccountHelpUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getMyAccountPurchasesUseCaseProvider = getMyAccountPurchasesUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.getMyAccountHelpUseCaseProvider = getMyAccountHelpUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Every call resolves all eleven providers afresh and builds a new AccountViewModel. A provider
  // that throws ends the call before the view model constructor runs.
  @Override
  public AccountViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in
    // constructor-parameter order, from the user repository through to the navigator.
    return newInstance(userRepositoryProvider.get(), getMyAccountPurchasesUseCaseProvider.get(), settingsRepositoryProvider.get(), inboxRepositoryProvider.get(), featureSwitchProvider.get(), logoutUseCaseProvider.get(), getUrlUseCaseProvider.get(), webViewURLUtilsProvider.get(), analyticsHelperProvider.get(), getMyAccountHelpUseCaseProvider.get(), navigatorProvider.get());
  }

  // Static entry point that takes the same eleven providers in the same order as the constructor
  // and returns a new factory on each call. It resolves nothing and performs no null checks.
  public static AccountViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetMyAccountPurchasesUseCase> getMyAccountPurchasesUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<InboxMessageRepository> inboxRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GetMyAccountHelpUseCase> getMyAccountHelpUseCaseProvider,
      Provider<Navigator> navigatorProvider) {
    return new AccountViewModel_Factory(userRepositoryProvider, getMyAccountPurchasesUseCaseProvider, settingsRepositoryProvider, inboxRepositoryProvider, featureSwitchProvider, logoutUseCaseProvider, getUrlUseCaseProvider, webViewURLUtilsProvider, analyticsHelperProvider, getMyAccountHelpUseCaseProvider, navigatorProvider);
  }

  // Lets callers that already hold concrete dependencies build the view model without providers.
  // The parameter order mirrors the AccountViewModel constructor it forwards to, and get relies on
  // that same order.
  public static AccountViewModel newInstance(UserRepository userRepository,
      GetMyAccountPurchasesUseCase getMyAccountPurchasesUseCase,
      SettingsRepository settingsRepository, InboxMessageRepository inboxRepository,
      FeatureSwitch featureSwitch, LogoutUseCase logoutUseCase, GetUrlUseCase getUrlUseCase,
      WebViewURLUtils webViewURLUtils, AnalyticsHelper analyticsHelper,
      GetMyAccountHelpUseCase getMyAccountHelpUseCase, Navigator navigator) {
    return new AccountViewModel(userRepository, getMyAccountPurchasesUseCase, settingsRepository, inboxRepository, featureSwitch, logoutUseCase, getUrlUseCase, webViewURLUtils, analyticsHelper, getMyAccountHelpUseCase, navigator);
  }
}
