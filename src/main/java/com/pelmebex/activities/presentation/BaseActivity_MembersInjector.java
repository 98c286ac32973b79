/*
 * Dagger MembersInjector that fills a BaseActivity's eight injected fields from the providers it
 * was built with. injectMembers asks each provider for a value and hands it to a static inject
 * method, which assigns the field directly. The TargetDestinationHelper provider is assigned
 * as-is, so that value is fetched only when the activity calls get on it. The static methods can
 * also be called on their own to set a single field, and create is shorthand for the constructor.
 */
package com.pelmebex.activities.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // One provider per injected field of BaseActivity, kept for the life of this injector.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // Stores the providers without calling them. Nothing is resolved until injectMembers runs.
  public BaseActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }

  // Same as the constructor, but it returns the injector as the MembersInjector type.
  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    return new BaseActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Every call asks each provider again. Whether that yields a new object or a shared one
    // depends on how the provider is bound.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    injectLoginSupport(instance, loginSupportProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider itself, matching the field's Provider type, so no
    // TargetDestinationHelper is created here.
    injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
  }

  // The annotation names the field this method writes. The direct assignment compiles because the
  // field is package-private and this class is in the same package.
  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.preferencesHelper")
  public static void injectPreferencesHelper(BaseActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.userRepository")
  public static void injectUserRepository(BaseActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.deeplinkAnalytics")
  public static void injectDeeplinkAnalytics(BaseActivity instance,
      DeeplinkAnalytics deeplinkAnalytics) {
    instance.deeplinkAnalytics = deeplinkAnalytics;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.loginSupport")
  public static void injectLoginSupport(BaseActivity instance,
      NavigationRedirectSupport loginSupport) {
    instance.loginSupport = loginSupport;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.settingsRepository")
  public static void injectSettingsRepository(BaseActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.textFormatter")
  public static void injectTextFormatter(BaseActivity instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.performanceTracer")
  public static void injectPerformanceTracer(BaseActivity instance,
      PerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }

  @InjectedFieldSignature("com.pelmebex.activities.presentation.BaseActivity.targetDestinationHelperProvider")
  public static void injectTargetDestinationHelperProvider(BaseActivity instance,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider) {
    instance.targetDestinationHelperProvider = targetDestinationHelperProvider;
  }
}
