/*
 * Fills RegistryActivity's injected fields from twelve providers. Seven resolved values go to
 * BaseActivity through BaseActivity_MembersInjector's static setters. One TargetDestinationHelper
 * provider is passed there unresolved. The last four values are assigned straight to
 * RegistryActivity's own fields by the static inject methods at the end. Providers are stored at
 * construction and resolved only when injectMembers runs.
 */
package com.pelmebex.activities.client.account.registry.presentation.view;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistryActivity_MembersInjector implements MembersInjector<RegistryActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Feeds BaseActivity's login support setter, although the value it supplies is a
   * NavigationRedirectSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Passed to BaseActivity as a Provider, without calling get, so BaseActivity can obtain
   * TargetDestinationHelper instances later instead of at injection time.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * A second provider of the same TargetDestinationHelper type. It is resolved during injection
   * and its value is set on RegistryActivity's own field, so the two may yield the same or
   * different instances depending on the binding's scope.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperInstanceProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers; none of them is resolved here.
   */
  public RegistryActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperInstanceProvider,
      Provider<FeatureSwitch> featureSwitchProvider, Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.targetDestinationHelperInstanceProvider = targetDestinationHelperInstanceProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Works like the constructor. The parameter order must match it: both TargetDestinationHelper
   * providers share one type, in eighth and ninth place, so a swap would still compile and wire
   * the wrong provider.
   */
  public static MembersInjector<RegistryActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperInstanceProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RegistryActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperInstanceProvider, featureSwitchProvider, webViewURLUtilsProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RegistryActivity instance) {
    // BaseActivity's members are set first, then RegistryActivity's own. Every get call happens
    // here, so each injection asks the providers again.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike its neighbours, this line passes the provider itself, so no TargetDestinationHelper
    // is created for BaseActivity during injection.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // Resolves the second TargetDestinationHelper provider now, for the field declared on
    // RegistryActivity.
    injectTargetDestinationHelper(instance, targetDestinationHelperInstanceProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * These static setters write the fields directly, so RegistryActivity's targetDestinationHelper,
   * featureSwitch, webViewURLUtils and analyticsHelper must be visible from this package.
   */
  public static void injectTargetDestinationHelper(RegistryActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectFeatureSwitch(RegistryActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectWebViewURLUtils(RegistryActivity instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }

  /**
   * Last of the four RegistryActivity setters; injectMembers calls it after every BaseActivity
   * field has been set.
   */
  public static void injectAnalyticsHelper(RegistryActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
