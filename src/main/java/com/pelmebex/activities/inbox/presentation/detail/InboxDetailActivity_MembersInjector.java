/*
 * Fills an InboxDetailActivity's fields from eleven providers. injectMembers first sets the fields
 * inherited from BaseActivity through BaseActivity_MembersInjector, then the activity's own three
 * fields through the static helpers at the bottom. Most dependencies are resolved with get() at
 * injection time, but the BaseActivity target-destination dependency is passed as the Provider
 * itself, so the activity resolves it later. DeeplinkAnalytics and TargetDestinationHelper each
 * come from two separate providers, one for the BaseActivity field and one for the activity's own
 * field.
 */
package com.pelmebex.activities.inbox.presentation.detail;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inbox.navigation.InboxDeepLinkNavigationHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxDetailActivity_MembersInjector implements MembersInjector<InboxDetailActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies a NavigationRedirectSupport, which is injected as BaseActivity's login support.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InboxDeepLinkNavigationHelper> inboxDeepLinkNavigationHelperProvider;

  /**
   * Separate from deeplinkAnalyticsProvider, which fills the BaseActivity field of the same type.
   */
  private final Provider<DeeplinkAnalytics> activityDeeplinkAnalyticsProvider;

  /**
   * Likewise separate from targetDestinationHelperProvider; this one is resolved to a value, while
   * the other is passed on as a provider.
   */
  private final Provider<TargetDestinationHelper> activityTargetDestinationHelperProvider;

  public InboxDetailActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InboxDeepLinkNavigationHelper> inboxDeepLinkNavigationHelperProvider,
      Provider<DeeplinkAnalytics> activityDeeplinkAnalyticsProvider,
      Provider<TargetDestinationHelper> activityTargetDestinationHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inboxDeepLinkNavigationHelperProvider = inboxDeepLinkNavigationHelperProvider;
    this.activityDeeplinkAnalyticsProvider = activityDeeplinkAnalyticsProvider;
    this.activityTargetDestinationHelperProvider = activityTargetDestinationHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface;
   * argument order matters because several providers share a type, and swapping the two
   * DeeplinkAnalytics providers would compile but fill the wrong fields.
   */
  public static MembersInjector<InboxDetailActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InboxDeepLinkNavigationHelper> inboxDeepLinkNavigationHelperProvider,
      Provider<DeeplinkAnalytics> activityDeeplinkAnalyticsProvider,
      Provider<TargetDestinationHelper> activityTargetDestinationHelperProvider) {
    return new InboxDetailActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inboxDeepLinkNavigationHelperProvider, activityDeeplinkAnalyticsProvider, activityTargetDestinationHelperProvider);
  }

  @Override
  public void injectMembers(InboxDetailActivity instance) {
    // Each get() here runs once per injection, so unscoped bindings give this activity its own
    // instances.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider, not a value: BaseActivity receives a Provider<TargetDestinationHelper>
    // and can obtain the helper when it needs it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectInboxDeepLinkNavigationHelper(instance, inboxDeepLinkNavigationHelperProvider.get());
    // Assigns the subclass's own deeplinkAnalytics field; the BaseActivity field of the same type
    // was set above from a different provider.
    injectDeeplinkAnalytics(instance, activityDeeplinkAnalyticsProvider.get());
    injectTargetDestinationHelper(instance, activityTargetDestinationHelperProvider.get());
  }

  /**
   * Static so it can run without an injector instance; it writes the field directly, so the field
   * must stay non-private and visible from this package.
   */
  public static void injectInboxDeepLinkNavigationHelper(InboxDetailActivity instance,
      InboxDeepLinkNavigationHelper inboxDeepLinkNavigationHelper) {
    instance.inboxDeepLinkNavigationHelper = inboxDeepLinkNavigationHelper;
  }

  /**
   * Sets the field declared on InboxDetailActivity, not BaseActivity's, despite the matching name
   * in BaseActivity_MembersInjector.
   */
  public static void injectDeeplinkAnalytics(InboxDetailActivity instance,
      DeeplinkAnalytics deeplinkAnalytics) {
    instance.deeplinkAnalytics = deeplinkAnalytics;
  }

  /**
   * Sets the activity's own TargetDestinationHelper value, distinct from the provider handed to
   * BaseActivity.
   */
  public static void injectTargetDestinationHelper(InboxDetailActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
