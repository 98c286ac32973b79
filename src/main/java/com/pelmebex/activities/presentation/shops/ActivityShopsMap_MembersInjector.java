/*
 * Injects the dependencies of an ActivityShopsMap instance from nine providers. The constructor or
 * the static factory stores the providers, and each injectMembers call pulls values from them.
 * Those values go to the BaseActivity_MembersInjector setters for inherited members, and then to
 * the shopsAnalytics field of the map screen. Because providers are stored rather than values,
 * each injection receives whatever the providers return at that moment.
 */
package com.pelmebex.activities.presentation.shops;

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

public final class ActivityShopsMap_MembersInjector implements MembersInjector<ActivityShopsMap> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies the NavigationRedirectSupport value that injectMembers passes to injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ShopsAnalytics> shopsAnalyticsProvider;

  public ActivityShopsMap_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.shopsAnalyticsProvider = shopsAnalyticsProvider;
  }

  /**
   * Static factory that forwards the nine providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<ActivityShopsMap> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider) {
    return new ActivityShopsMap_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, shopsAnalyticsProvider);
  }

  @Override
  public void injectMembers(ActivityShopsMap instance) {
    // Inherited members are set before the map-specific field. Each get() runs once per injection,
    // so a scoped binding yields its shared instance and an unscoped one a fresh instance.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike the other inherited members, this passes the provider itself rather than a value. The
    // activity can then fetch a TargetDestinationHelper later, and none is obtained during
    // injection.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectShopsAnalytics(instance, shopsAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so ActivityShopsMap must keep shopsAnalytics non-private and
   * reachable from this package; a null argument is stored as is.
   */
  public static void injectShopsAnalytics(ActivityShopsMap instance,
      ShopsAnalytics shopsAnalytics) {
    instance.shopsAnalytics = shopsAnalytics;
  }
}
