/*
 * Fills the dependency fields of a LoginActivity from nine providers kept since construction. The
 * first eight values go through BaseActivity's static injectors, so the inherited fields are set
 * the same way as for other activities. The ninth sets a field declared on LoginActivity itself.
 * Each injectMembers call asks the providers for values anew, except one provider that is handed
 * to the base class as is.
 */
package com.pelmebex.activities.client.account.login.presentation.view;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so dependencies are only resolved when injectMembers runs.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Second provider of the same TargetDestinationHelper type: its value lands in the LoginActivity
   * field, while the first provider goes to the base class unresolved.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  public LoginActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  /**
   * Only wraps the nine providers. Argument order must match the constructor, because two
   * parameters share the TargetDestinationHelper type and swapping them would still compile.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new LoginActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2);
  }

  /**
   * Assignments follow the parameter order. Each get() may build a new object or return a shared
   * one, depending on the scope of that provider's binding.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is passed rather than a value, so the base class can resolve a
    // TargetDestinationHelper later or more than once.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * Public and static so the field can be set directly. The field must be visible from this class
   * for the assignment to compile.
   */
  public static void injectTargetDestinationHelper(LoginActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
