/*
 * Fills an already constructed ActivityPrivacyPolicy with its dependencies through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores 26 javax.inject
 * Providers and asks none of them for a value. injectMembers then takes values from the providers
 * it needs and writes them into the activity in three passes: first through the
 * BaseActivity_MembersInjector setters, then the ActivityWebView_MembersInjector setters, then
 * this class's own static setters. The injector holds only final provider fields, so a single
 * instance can be used for any number of activities.
 */
package com.pelmebex.activities.client.privacypolicy;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.discount.analytic.DiscountAnalytics;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.client.notifyme.domain.BackInStockService;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.webviews.ActivityWebView_MembersInjector;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListenerFactory;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityPrivacyPolicy_MembersInjector implements MembersInjector<ActivityPrivacyPolicy> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  // Used as it stands; injectMembers hands its value to
  // BaseActivity_MembersInjector.injectLoginSupport.
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // Unlike the other providers, this one is passed to the activity as a Provider rather than as a
  // value taken from it; see injectMembers.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  // Feeds the ActivityWebView-level mangoTracker setter, while ownMangoTrackerProvider feeds this
  // class's own injectMangoTracker; the two providers are kept separate even though they share a
  // type.
  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  // The type is the ActionWebViewListenerFactory nested in ActionWebListener's Kotlin Companion,
  // reached from Java through the Companion name.
  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  // Read only in the last pass of injectMembers, after the ActivityWebView pass has run with
  // mangoTrackerProvider.
  private final Provider<MangoTracker> ownMangoTrackerProvider;

  private final Provider<DiscountAnalytics> discountAnalyticsProvider;

  // This provider, not dialogDestinationsProvider, is the one injectMembers passes to
  // injectDialogDestinations.
  private final Provider<DialogDestinations> ownDialogDestinationsProvider;

  private final Provider<BackInStockService> backInStockServiceProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  // Only stores each provider; no get() is called here, so no dependency is built until
  // injectMembers runs. The parameter order must match create, which forwards its arguments
  // positionally, so swapping two Providers of the same type (the MangoTracker or
  // DialogDestinations pairs) would compile but wire the wrong provider.
  public ActivityPrivacyPolicy_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<MangoTracker> ownMangoTrackerProvider,
      Provider<DiscountAnalytics> discountAnalyticsProvider,
      Provider<DialogDestinations> ownDialogDestinationsProvider,
      Provider<BackInStockService> backInStockServiceProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.bridgeFactoryProvider = bridgeFactoryProvider;
    this.myAccountWebListenerFactoryProvider = myAccountWebListenerFactoryProvider;
    this.actionWebViewListenerFactoryProvider = actionWebViewListenerFactoryProvider;
    this.analyticsWebListenerProvider = analyticsWebListenerProvider;
    this.navigationWebListenerProvider = navigationWebListenerProvider;
    this.ownMangoTrackerProvider = ownMangoTrackerProvider;
    this.discountAnalyticsProvider = discountAnalyticsProvider;
    this.ownDialogDestinationsProvider = ownDialogDestinationsProvider;
    this.backInStockServiceProvider = backInStockServiceProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
  }

  // Static factory taking the same 26 providers in the same order and returning a new injector
  // typed as MembersInjector; it adds no caching, so each call builds a fresh instance.
  public static MembersInjector<ActivityPrivacyPolicy> create(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<MangoTracker> ownMangoTrackerProvider,
      Provider<DiscountAnalytics> discountAnalyticsProvider,
      Provider<DialogDestinations> ownDialogDestinationsProvider,
      Provider<BackInStockService> backInStockServiceProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider) {
    return new ActivityPrivacyPolicy_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, ownMangoTrackerProvider, discountAnalyticsProvider, ownDialogDestinationsProvider, backInStockServiceProvider, getUrlUseCaseProvider);
  }

  // Calls get() on each provider it uses once per call, so each injection receives whatever the
  // binding yields for that call. The three passes run base class first, then ActivityWebView,
  // then ActivityPrivacyPolicy, so values written by this class's own setters are the last ones
  // assigned.
  @Override
  public void injectMembers(ActivityPrivacyPolicy instance) {
    // Base activity pass: seven setters receive values from their providers, and one receives a
    // provider.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is handed over, not a value from it, so the activity decides when, and
    // how often, to call get() on it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // ActivityWebView pass: the web-view URL helper, tracker, bridge factory and the four web
    // listener collaborators.
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // Own pass for ActivityPrivacyPolicy, taking its tracker and dialog destinations from the
    // own-prefixed providers rather than from those used in the passes above.
    injectMangoTracker(instance, ownMangoTrackerProvider.get());
    injectDiscountAnalytics(instance, discountAnalyticsProvider.get());
    injectDialogDestinations(instance, ownDialogDestinationsProvider.get());
    injectBackInStockService(instance, backInStockServiceProvider.get());
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
  }

  // Writes the field directly, so ActivityPrivacyPolicy.mangoTracker must be non-private and
  // visible from this package; being static, it can be called without an injector instance, like
  // the BaseActivity and ActivityWebView setters used above.
  public static void injectMangoTracker(ActivityPrivacyPolicy instance, MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }

  // Direct field write like injectMangoTracker; the discountAnalytics field must be visible to
  // this class.
  public static void injectDiscountAnalytics(ActivityPrivacyPolicy instance,
      DiscountAnalytics discountAnalytics) {
    instance.discountAnalytics = discountAnalytics;
  }

  // Receives the value from ownDialogDestinationsProvider when called from injectMembers.
  public static void injectDialogDestinations(ActivityPrivacyPolicy instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  // Direct field write; whatever value is passed, including null, is stored as is.
  public static void injectBackInStockService(ActivityPrivacyPolicy instance,
      BackInStockService backInStockService) {
    instance.backInStockService = backInStockService;
  }

  // Last setter run by injectMembers, so getUrlUseCase is the final field filled before injection
  // returns.
  public static void injectGetUrlUseCase(ActivityPrivacyPolicy instance,
      GetUrlUseCase getUrlUseCase) {
    instance.getUrlUseCase = getUrlUseCase;
  }
}
