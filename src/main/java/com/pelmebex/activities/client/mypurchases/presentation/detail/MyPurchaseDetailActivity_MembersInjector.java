/*
 * Fills in the fields of a MyPurchaseDetailActivity. The constructor or create stores nine
 * providers, and injectMembers takes one value or provider from each and assigns it. Eight go to
 * fields declared on BaseActivity through BaseActivity_MembersInjector; only the navigator is set
 * here, through injectNavigator. The activity must not use any of these fields before
 * injectMembers has run on it.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.navigator.Navigator;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPurchaseDetailActivity_MembersInjector implements MembersInjector<MyPurchaseDetailActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Named loginSupportProvider although its type is NavigationRedirectSupport; it feeds
   * BaseActivity_MembersInjector.injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyPurchaseDetailActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Navigator> navigatorProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The arguments are
   * stored in the same order as in the constructor.
   */
  public static MembersInjector<MyPurchaseDetailActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyPurchaseDetailActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MyPurchaseDetailActivity instance) {
    // Base-class fields are set first, in a fixed order, and the subclass's own navigator last.
    // Each provider is asked once per injectMembers call, so injecting two activities asks each
    // provider twice.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike the other lines, this passes the Provider itself rather than a value from get(). The
    // activity can then obtain a TargetDestinationHelper later and as often as it needs, and this
    // provider is not queried here.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator is reachable from this package. Calling this again
   * replaces the earlier navigator.
   */
  public static void injectNavigator(MyPurchaseDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
