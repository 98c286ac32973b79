/*
 * Fills an existing AccountFragment with its eight dependencies rather than building the fragment.
 * The fragment is built elsewhere, and this injector receives it afterwards. The constructor or
 * create() stores one provider per dependency. injectMembers() then reads each provider once and
 * writes the value into the fragment. The navigation redirect support goes through
 * BaseFragment_MembersInjector, because that member belongs to the base fragment. The other seven
 * go through this class's static setters, which assign the fragment's fields directly. Those
 * fields must therefore be visible from this package.
 */
package com.pelmebex.activities.client.myaccount.presentation.view;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are kept for the life of the injector, and a new value is read from each on every
 * injectMembers() call.
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  public AccountFragment_MembersInjector(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<Navigator> navigatorProvider) {
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor. The return type is the
   * MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<AccountFragment> create(
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider, Provider<Navigator> navigatorProvider) {
    return new AccountFragment_MembersInjector(navigationRedirectSupportProvider, targetDestinationHelperProvider, webViewURLUtilsProvider, featureSwitchProvider, userRepositoryProvider, settingsRepositoryProvider, getUrlUseCaseProvider, navigatorProvider);
  }

  /**
   * The base fragment's member is set first, then the fragment's own fields in declaration order.
   * Each call reads all eight providers, so injecting the same fragment twice replaces every field
   * with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    // The navigation redirect support belongs to the base fragment, so its setter lives in the
    // base fragment's injector and not here.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter below writes one field with no check, so a null value from a provider is
   * stored as is. Injection code elsewhere can reuse these setters without building this injector.
   */
  public static void injectTargetDestinationHelper(AccountFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectWebViewURLUtils(AccountFragment instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }

  public static void injectFeatureSwitch(AccountFragment instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectUserRepository(AccountFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSettingsRepository(AccountFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectGetUrlUseCase(AccountFragment instance, GetUrlUseCase getUrlUseCase) {
    instance.getUrlUseCase = getUrlUseCase;
  }

  public static void injectNavigator(AccountFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
