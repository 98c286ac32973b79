/*
 * Fills the injectable fields of a ShoppingBagActivity from nine providers. The constructor and
 * create() only store the providers, and nothing is fetched until injectMembers() runs. That
 * method first hands eight dependencies to the BaseActivity_MembersInjector helpers for fields the
 * base class declares. It then sets the activity's own webViewURLUtils field. One value is fetched
 * from each provider per call, except for the target destination helper, whose provider itself is
 * handed over.
 */
package com.pelmebex.activities.shoppingbag.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingBagActivity_MembersInjector implements MembersInjector<ShoppingBagActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Passed on through injectLoginSupport, the base-class setter that receives this
   * NavigationRedirectSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * The provider itself, not a fetched value, is given to the activity (see injectMembers).
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  public ShoppingBagActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, so callers depend only on the interface.
   * Arguments are passed through in the constructor's order.
   */
  public static MembersInjector<ShoppingBagActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider) {
    return new ShoppingBagActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, webViewURLUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingBagActivity instance) {
    // Base-class fields are set before the subclass field. Each get() may build a new object or
    // return a shared one, depending on the provider.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider is passed rather than a value, so the activity can fetch a
    // TargetDestinationHelper later, and possibly more than once, instead of receiving one at
    // injection time.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // This is the only field declared on ShoppingBagActivity itself, and it is set last, after all
    // base-class dependencies.
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
  }

  /**
   * Public and static so the field can be set on any given activity without an injector instance.
   * The direct write needs webViewURLUtils to be non-private and visible from this package.
   */
  public static void injectWebViewURLUtils(ShoppingBagActivity instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }
}
