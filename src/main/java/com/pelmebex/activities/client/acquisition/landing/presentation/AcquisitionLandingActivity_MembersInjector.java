/*
 * Fills the injectable fields of an existing AcquisitionLandingActivity from twelve Providers that
 * are captured when the injector is built. When injectMembers runs, it first sets the eight
 * members that belong to BaseActivity through the static helpers of BaseActivity_MembersInjector.
 * It then sets the four fields declared on the activity itself through the static inject methods
 * below. Every call asks each Provider again, so whether two activities share a dependency is
 * decided by whoever supplied that Provider, not by this class.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation;

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcquisitionLandingActivity_MembersInjector implements MembersInjector<AcquisitionLandingActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Named for login support although its type is NavigationRedirectSupport, and it is passed to
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Unlike the other fields, this Provider is handed to the activity unresolved, so injection
   * never creates a TargetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  /**
   * The parameters are in the same order as in create, and each one is stored unchanged with no
   * null checks.
   */
  public AcquisitionLandingActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  /**
   * Static entry point that returns the injector behind the MembersInjector interface, in the same
   * argument order as the constructor.
   */
  public static MembersInjector<AcquisitionLandingActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new AcquisitionLandingActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, navigatorProvider, getUrlUseCaseProvider, featureSwitchProvider, webViewURLUtilsProvider);
  }

  @Override
  public void injectMembers(AcquisitionLandingActivity instance) {
    // Every get() call happens now, in this order. If one Provider throws, the fields after it
    // stay unset, so a base-class failure leaves the activity's own four fields null.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The Provider itself is passed, not its value, so BaseActivity decides when, and how often,
    // to call get.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The activity's own fields are set only after all the base-class members.
    injectNavigator(instance, navigatorProvider.get());
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
  }

  /**
   * This assigns the field directly from another class, so navigator and the three fields below
   * cannot be private on the activity.
   */
  public static void injectNavigator(AcquisitionLandingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGetUrlUseCase(AcquisitionLandingActivity instance,
      GetUrlUseCase getUrlUseCase) {
    instance.getUrlUseCase = getUrlUseCase;
  }

  public static void injectFeatureSwitch(AcquisitionLandingActivity instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectWebViewURLUtils(AcquisitionLandingActivity instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }
}
