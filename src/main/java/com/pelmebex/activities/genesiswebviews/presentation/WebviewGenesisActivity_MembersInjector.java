/*
 * Fills a WebviewGenesisActivity's injected fields for Dagger. Eleven providers are held.
 * injectMembers hands the first eight results to BaseActivity_MembersInjector's static setters,
 * and the last three to this class's own static setters, which assign navigationWebListener,
 * analyticsWebListener and actionWebViewListenerFactory directly. create builds the injector
 * without resolving anything.
 */
package com.pelmebex.activities.genesiswebviews.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebviewGenesisActivity_MembersInjector implements MembersInjector<WebviewGenesisActivity> {
  // Each provider is asked again on every injectMembers call, so injecting two activities queries
  // each provider twice.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // Unlike the other providers, this one is passed on unresolved. The activity receives the
  // Provider itself and can obtain a TargetDestinationHelper later, and more than once.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  // Typed on the factory nested in ActionWebListener's companion, so the activity receives that
  // factory rather than a built listener.
  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  public WebviewGenesisActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.navigationWebListenerProvider = navigationWebListenerProvider;
    this.analyticsWebListenerProvider = analyticsWebListenerProvider;
    this.actionWebViewListenerFactoryProvider = actionWebViewListenerFactoryProvider;
  }

  // Static entry point that returns the injector typed as MembersInjector; it only stores the
  // providers.
  public static MembersInjector<WebviewGenesisActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider) {
    return new WebviewGenesisActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, navigationWebListenerProvider, analyticsWebListenerProvider, actionWebViewListenerFactoryProvider);
  }

  // Resolves each provider in turn and assigns the result. The base-class fields are set before
  // this class's three. A provider that throws leaves every later field unset. Ten providers are
  // resolved here and one is passed on as it is.
  @Override
  public void injectMembers(WebviewGenesisActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Calls no get() here, so no TargetDestinationHelper is created during injection.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // These three setters write fields declared on WebviewGenesisActivity. Those fields must stay
    // reachable from this package for the assignments to compile.
    injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
  }

  // Static, so a single field can be set without building an injector. It assigns the value as
  // given, including null.
  public static void injectNavigationWebListener(WebviewGenesisActivity instance,
      DefaultNavigationWebListener navigationWebListener) {
    instance.navigationWebListener = navigationWebListener;
  }

  // Assigns the listener straight to the activity's field with no check; a later call replaces the
  // earlier value.
  public static void injectAnalyticsWebListener(WebviewGenesisActivity instance,
      AnalyticsWebListener analyticsWebListener) {
    instance.analyticsWebListener = analyticsWebListener;
  }

  // Stores the factory itself, not a listener built from it.
  public static void injectActionWebViewListenerFactory(WebviewGenesisActivity instance,
      ActionWebListener.Companion.ActionWebViewListenerFactory actionWebViewListenerFactory) {
    instance.actionWebViewListenerFactory = actionWebViewListenerFactory;
  }
}
