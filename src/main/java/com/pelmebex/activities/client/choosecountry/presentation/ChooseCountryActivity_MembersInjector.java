/*
 * Fills a ChooseCountryActivity's injected fields from ten providers that are held from
 * construction onward. injectMembers first sets the inherited BaseActivity fields through
 * BaseActivity_MembersInjector, then sets the activity's own targetDestinationHelper and
 * shortcutHelper through the two static helpers below. Nine providers are resolved at injection
 * time. The first TargetDestinationHelper provider is handed over unresolved, so the base class
 * can fetch instances later. create() and the constructor only store the providers.
 */
package com.pelmebex.activities.client.choosecountry.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.shortcuts.ShortcutHelper;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryActivity_MembersInjector implements MembersInjector<ChooseCountryActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies the NavigationRedirectSupport that the base class receives through
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Kept apart from targetDestinationHelperProvider although it has the same type. This one is
   * resolved once and stored in the subclass field, while the other reaches the base class as a
   * provider.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  public ChooseCountryActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<ShortcutHelper> shortcutHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.shortcutHelperProvider = shortcutHelperProvider;
  }

  /**
   * Returns a fresh injector on each call. The argument order must match the constructor, with the
   * provider passed to the base class first and the one resolved for the subclass second.
   */
  public static MembersInjector<ChooseCountryActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<ShortcutHelper> shortcutHelperProvider) {
    return new ChooseCountryActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2, shortcutHelperProvider);
  }

  @Override
  public void injectMembers(ChooseCountryActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider itself rather than a resolved value, so the base class decides when, and
    // how often, a TargetDestinationHelper is obtained.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectShortcutHelper(instance, shortcutHelperProvider.get());
  }

  /**
   * Writes the field directly, so ChooseCountryActivity.targetDestinationHelper must be visible
   * from this package. Being public and static, it can also be called with any instance outside
   * injectMembers.
   */
  public static void injectTargetDestinationHelper(ChooseCountryActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Writes shortcutHelper the same direct way; no null check is made.
   */
  public static void injectShortcutHelper(ChooseCountryActivity instance,
      ShortcutHelper shortcutHelper) {
    instance.shortcutHelper = shortcutHelper;
  }
}
