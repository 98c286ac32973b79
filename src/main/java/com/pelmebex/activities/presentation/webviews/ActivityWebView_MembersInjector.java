/*
 * Fills an ActivityWebView's dependency fields from fifteen Providers captured when this injector
 * is built. injectMembers first hands eight dependencies to BaseActivity_MembersInjector for the
 * superclass fields, then writes seven WebView-specific fields through this class's static inject
 * methods. Each Provider is resolved only at injection time, so its binding's scope decides
 * whether an instance is shared or new. The target-destination dependency is the one exception:
 * the Provider itself is passed on, and the activity resolves it later.
 */
package com.pelmebex.activities.presentation.webviews;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListenerFactory;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityWebView_MembersInjector implements MembersInjector<ActivityWebView> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Holds a NavigationRedirectSupport, but its value goes to BaseActivity's injectLoginSupport, so
   * the field name matches that setter rather than the type.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Unlike the other fields, this Provider is never resolved here; injectMembers passes it through
   * unchanged.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  /**
   * The factory type is nested inside ActionWebListener's Companion, so it must be referenced
   * through that path.
   */
  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  /**
   * Only stores the references and calls get() on none of them, so building an injector creates no
   * dependencies; nulls are not checked here and would only fail inside injectMembers.
   */
  public ActivityWebView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.bridgeFactoryProvider = bridgeFactoryProvider;
    this.myAccountWebListenerFactoryProvider = myAccountWebListenerFactoryProvider;
    this.actionWebViewListenerFactoryProvider = actionWebViewListenerFactoryProvider;
    this.analyticsWebListenerProvider = analyticsWebListenerProvider;
    this.navigationWebListenerProvider = navigationWebListenerProvider;
  }

  /**
   * Takes the same fifteen Providers in the same order as the constructor; a new dependency must
   * be added to both parameter lists and to the call below in matching positions.
   */
  public static MembersInjector<ActivityWebView> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider) {
    return new ActivityWebView_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider);
  }

  /**
   * Superclass fields are set before the subclass's, so the WebView fields are still unset while
   * the base fields are written. A provider that throws stops injection partway and leaves every
   * later field unset.
   */
  @Override
  public void injectMembers(ActivityWebView instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The Provider is passed rather than its value, which defers creating the
    // TargetDestinationHelper until the activity asks for it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here on, the fields belong to ActivityWebView itself and are written by this class's
    // own setters.
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    injectMangoTracker(instance, mangoTrackerProvider.get());
    injectBridgeFactory(instance, bridgeFactoryProvider.get());
    injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    injectNavigationWebListener(instance, navigationWebListenerProvider.get());
  }

  /**
   * Each static setter assigns the field directly, so these fields must stay visible to this
   * package. They can also be called alone to replace a single dependency without running the full
   * injection.
   */
  public static void injectWebViewURLUtils(ActivityWebView instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }

  public static void injectMangoTracker(ActivityWebView instance, MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }

  /**
   * The bridge factory is stored as given; nothing here checks it for null.
   */
  public static void injectBridgeFactory(ActivityWebView instance, DefaultBridgeFactory bridgeFactory) {
    instance.bridgeFactory = bridgeFactory;
  }

  /**
   * Stores the factory rather than a listener, so listeners are built later by the activity.
   */
  public static void injectMyAccountWebListenerFactory(ActivityWebView instance,
      MyAccountWebListenerFactory myAccountWebListenerFactory) {
    instance.myAccountWebListenerFactory = myAccountWebListenerFactory;
  }

  public static void injectActionWebViewListenerFactory(ActivityWebView instance,
      ActionWebListener.Companion.ActionWebViewListenerFactory actionWebViewListenerFactory) {
    instance.actionWebViewListenerFactory = actionWebViewListenerFactory;
  }

  /**
   * The analytics and navigation listeners are stored as single instances, unlike the two
   * factories above.
   */
  public static void injectAnalyticsWebListener(ActivityWebView instance,
      AnalyticsWebListener analyticsWebListener) {
    instance.analyticsWebListener = analyticsWebListener;
  }

  public static void injectNavigationWebListener(ActivityWebView instance,
      DefaultNavigationWebListener navigationWebListener) {
    instance.navigationWebListener = navigationWebListener;
  }
}
