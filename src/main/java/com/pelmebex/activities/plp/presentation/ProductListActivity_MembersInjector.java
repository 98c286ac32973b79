/*
 * Fills ProductListActivity's injected fields from nine Providers. injectMembers resolves each
 * Provider and hands the value to BaseActivity_MembersInjector's static setters for the inherited
 * fields, then sets the activity's own targetDestinationHelper. The TargetDestinationHelper type
 * arrives twice because the base-class setter takes a Provider while the subclass field takes a
 * resolved instance. The injector holds no state beyond the Providers, so one instance can inject
 * any number of activities.
 */
package com.pelmebex.activities.plp.presentation;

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

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Named loginSupportProvider but typed NavigationRedirectSupport; it feeds
   * BaseActivity_MembersInjector.injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Kept as its own parameter of the same type, so it need not be the same Provider as
   * targetDestinationHelperProvider.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  public ProductListActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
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
   * Static factory equivalent to the constructor that returns the MembersInjector interface type;
   * the argument order must match the constructor's.
   */
  public static MembersInjector<ProductListActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new ProductListActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // Base-class fields are filled first, in a fixed order; each get() resolves a value at
    // injection time, and an exception from any Provider leaves the later fields unset.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider itself rather than calling get(), so no TargetDestinationHelper is
    // resolved here for this field.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The subclass field gets a value resolved now from the second Provider, after all base-class
    // fields are set.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * Writes the field directly, so targetDestinationHelper must not be private; it is static, so a
   * component can call it without an injector instance.
   */
  public static void injectTargetDestinationHelper(ProductListActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
