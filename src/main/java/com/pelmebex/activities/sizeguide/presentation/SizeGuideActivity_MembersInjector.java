/*
 * Fills a SizeGuideActivity's injected fields from sixteen providers held by one injector object.
 * injectMembers goes through them in three groups. The first eight go through
 * BaseActivity_MembersInjector setters and the next seven through ActivityWebView_MembersInjector
 * setters. This class sets the last one, the size guide use case, itself through
 * injectGetSizeGuideUrlUseCase.
 */
package com.pelmebex.activities.sizeguide.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.webviews.ActivityWebView_MembersInjector;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListenerFactory;
import com.pelmebex.activities.sizeguide.domain.GetSizeGuideUrlUseCase;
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

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and one
 * injector can fill any number of activities.
 */
public final class SizeGuideActivity_MembersInjector implements MembersInjector<SizeGuideActivity> {



  /**
   * The providers from here through targetDestinationHelperProvider feed the
   * BaseActivity_MembersInjector setters, in declaration order.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;


  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;


  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Unlike the others, this provider is handed to the activity as a Provider in injectMembers, not
   * as a resolved value.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;


  /**
   * The seven providers from here through navigationWebListenerProvider feed the
   * ActivityWebView_MembersInjector setters, in the same order.
   */
  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  /**
   * The only dependency that injectMembers sets outside the parent injectors.
   */
  private final Provider<GetSizeGuideUrlUseCase> getSizeGuideUrlUseCaseProvider;

  /**
   * Parameter order follows the three groups of the injection order. A null provider is not
   * rejected here; any error shows up only in injectMembers.
   */
  public SizeGuideActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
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
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<GetSizeGuideUrlUseCase> getSizeGuideUrlUseCaseProvider) {
    // Assignments only store the providers; none of them validates or calls a provider.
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
    this.getSizeGuideUrlUseCaseProvider = getSizeGuideUrlUseCaseProvider;
  }

  /**
   * Static factory taking the same 16 providers in the same order as the constructor.
   */
  public static MembersInjector<SizeGuideActivity> create(Provider<PreferencesHelper> preferencesHelperProvider,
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
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<GetSizeGuideUrlUseCase> getSizeGuideUrlUseCaseProvider) {
    // Arguments are positional, but every provider has a distinct type parameter. A swapped pair
    // would therefore fail to compile rather than silently cross-wire two fields.
    return new SizeGuideActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, getSizeGuideUrlUseCaseProvider);
  }

  /**
   * Calls get() on each provider at every injection; whether that yields a shared or a fresh
   * object depends on the binding's scope in the component. BaseActivity-level fields go in first,
   * then the ActivityWebView-level ones, following the class hierarchy from top to bottom.
   */
  @Override
  public void injectMembers(SizeGuideActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider itself, so the activity can resolve a TargetDestinationHelper on demand,
    // possibly more than once, instead of keeping one instance fixed at injection time.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // Set last, through this class's own static setter, since neither parent injector is involved
    // with this field.
    injectGetSizeGuideUrlUseCase(instance, getSizeGuideUrlUseCaseProvider.get());
  }

  /**
   * Public and static, so any caller holding an instance and a use case can set this one field
   * without building the full injector and its sixteen providers.
   */
  public static void injectGetSizeGuideUrlUseCase(SizeGuideActivity instance,
      GetSizeGuideUrlUseCase getSizeGuideUrlUseCase) {
    // A plain field write, so the field cannot be private. A null instance throws
    // NullPointerException here, while a null use case is stored as is.
    instance.getSizeGuideUrlUseCase = getSizeGuideUrlUseCase;
  }
}
