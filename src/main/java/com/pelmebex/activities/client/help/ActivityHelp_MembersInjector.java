/*
 * Fills the injected fields of an already constructed ActivityHelp from 23 providers that the
 * constructor stores. injectMembers sets fields in a fixed order: first through
 * BaseActivity_MembersInjector's static setters, then through ActivityWebView_MembersInjector's
 * setters, and last the two fields ActivityHelp declares, via the static setters at the end of
 * this class. Every provider is read at injection time except the target destination helper, whose
 * Provider object is handed over as is. create() and the constructor take the same providers in
 * the same order, and the object holds no state beyond them.
 */
package com.pelmebex.activities.client.help;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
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

public final class ActivityHelp_MembersInjector implements MembersInjector<ActivityHelp> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs. Each
   * field name matches the constructor parameter it is copied from.
   */
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Holds a NavigationRedirectSupport despite its login-based name. Its value feeds
   * BaseActivity_MembersInjector.injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * The only provider that injectMembers passes on without calling get().
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  /**
   * The factory type nested in ActionWebListener.Companion. Its value goes to
   * ActivityWebView_MembersInjector.injectActionWebViewListenerFactory.
   */
  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  /**
   * No provider's get() is called here, so building the injector resolves no dependency.
   */
  public ActivityHelp_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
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
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ActivityHelp>, so callers depend only on
   * injectMembers. The arguments are forwarded to the constructor in the same order.
   */
  public static MembersInjector<ActivityHelp> create(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider) {
    // No provider is checked here or in the constructor, so a null provider surfaces only when
    // injectMembers calls get() on it.
    return new ActivityHelp_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, accountAnalyticsProvider, getUrlUseCaseProvider);
  }

  /**
   * Each get() runs once per call, so injecting the same instance twice can replace fields with
   * new objects when a provider returns a fresh one per call. Hilt_ActivityHelp's injected flag
   * limits this to one call per activity.
   */
  @Override
  public void injectMembers(ActivityHelp instance) {
    // BaseActivity-level fields come first, then ActivityWebView's, then ActivityHelp's own. This
    // order fixes which provider's get() runs first, which matters only if a provider has side
    // effects.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider itself rather than provider.get(). No TargetDestinationHelper is created
    // during injection; the activity decides when, and how often, to obtain one.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here the setters belong to ActivityWebView_MembersInjector, covering the URL helper,
    // the tracker, the bridge factory and the web listeners.
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    // This tracker is a separate get() from the one any other factory receives. Whether the two
    // are the same object depends on how the MangoTracker provider is scoped.
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // The last two setters are this class's own, for the fields that ActivityHelp declares itself.
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
    // Runs last. If getUrlUseCaseProvider throws, every earlier field has already been set,
    // leaving the activity partly injected.
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so ActivityHelp.accountAnalytics must not be private. Because the
   * setter is public and static, it can be called without an injector instance.
   */
  public static void injectAccountAnalytics(ActivityHelp instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }

  /**
   * Makes the same direct field write as above with no null check, so a null GetUrlUseCase is
   * stored as is.
   */
  public static void injectGetUrlUseCase(ActivityHelp instance, GetUrlUseCase getUrlUseCase) {
    instance.getUrlUseCase = getUrlUseCase;
  }
}
