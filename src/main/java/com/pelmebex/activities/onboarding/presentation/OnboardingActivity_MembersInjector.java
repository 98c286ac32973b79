/*
 * Sets the injected fields of an OnboardingActivity from thirteen providers. injectMembers first
 * fills the fields declared on BaseActivity through BaseActivity_MembersInjector. It then sets the
 * five fields that OnboardingActivity declares itself, using the static inject methods here. get()
 * is called once per injection on every provider except targetDestinationHelperProvider, which is
 * handed over as the Provider object for the activity to resolve later. The constructor and
 * create() only store providers, so nothing is resolved until injectMembers runs.
 */
package com.pelmebex.activities.onboarding.presentation;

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
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies the value that BaseActivity_MembersInjector.injectLoginSupport sets; the field and
   * the target method use loginSupport, while the type is NavigationRedirectSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Passed to BaseActivity as the Provider itself rather than as a resolved value, so the base
   * class receives something it can call get() on later.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Second provider of the same type. It is resolved at injection time and assigned to
   * OnboardingActivity's own targetDestinationHelper field, while the first provider reaches
   * BaseActivity unresolved.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Argument order must match the fields and create(). The two TargetDestinationHelper providers
   * share a type, so swapping them still compiles but sends the unresolved provider and the
   * resolved value to the wrong targets.
   */
  public OnboardingActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Static entry point for building the injector; it forwards the thirteen providers unchanged and
   * in the same order to the constructor.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new OnboardingActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2, analyticsHelperProvider, navigatorProvider, webViewURLUtilsProvider, featureSwitchProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Base class fields are set first, in this order. If any provider throws, the remaining
    // fields, including all five of OnboardingActivity's own, stay unset.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // This is the only step that passes a Provider instead of calling get(), so it creates no
    // TargetDestinationHelper here.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here on each call is a plain field assignment on the subclass. These five fields must
    // therefore stay accessible from this package, or these assignments stop compiling.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Being static, each of these setters can be called without an injector instance. None checks
   * for null, and each overwrites whatever its field already held.
   */
  public static void injectTargetDestinationHelper(OnboardingActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectAnalyticsHelper(OnboardingActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectNavigator(OnboardingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebViewURLUtils(OnboardingActivity instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }

  public static void injectFeatureSwitch(OnboardingActivity instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
