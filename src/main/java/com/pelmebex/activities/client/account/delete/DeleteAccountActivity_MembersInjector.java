/*
 * Fills the injected fields of a DeleteAccountActivity. The constructor and create only store
 * providers. injectMembers then resolves them and writes the values in three steps: first through
 * the static setters of BaseActivity_MembersInjector, then through those of
 * ActivityWebView_MembersInjector, and last through this class's own two setters. Superclass
 * fields are therefore set before the activity's own. Two providers share the
 * TargetDestinationHelper type but are used differently: one is handed over unresolved, the other
 * is resolved into a field.
 */
package com.pelmebex.activities.client.account.delete;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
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

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Resolved into BaseActivity's login-support field through injectLoginSupport, despite its
   * NavigationRedirectSupport type.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Handed to BaseActivity as a Provider, not as a resolved value; compare
   * targetDestinationHelperProvider2, whose value goes into DeleteAccountActivity's own field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  /**
   * Factory type nested in ActionWebListener's companion; its resolved instance goes to the
   * ActivityWebView layer.
   */
  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  /**
   * Second provider of the same TargetDestinationHelper type; it is resolved once per
   * injectMembers call and stored in DeleteAccountActivity.targetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  /**
   * Besides targetDestinationHelperProvider2, this is the only provider whose value lands in a
   * field declared by DeleteAccountActivity itself.
   */
  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  /**
   * Stores providers without calling get(), so building the injector creates none of the
   * dependencies; they are resolved only when injectMembers runs.
   */
  public DeleteAccountActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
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
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
  }

  /**
   * Equivalent to the constructor. Both parameter lists are positional and contain two
   * Provider<TargetDestinationHelper> arguments. Swapping them still compiles but sends the lazy
   * provider and the eagerly resolved one to the wrong targets.
   */
  public static MembersInjector<DeleteAccountActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<WebViewURLUtils> webViewURLUtilsProvider, Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AccountAnalytics> accountAnalyticsProvider) {
    return new DeleteAccountActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, targetDestinationHelperProvider2, accountAnalyticsProvider);
  }

  /**
   * The order follows the class hierarchy: BaseActivity fields, then ActivityWebView fields, then
   * DeleteAccountActivity's own. Each provider used here has get() called once per injectMembers
   * call. Whether that yields a shared or a fresh object depends on how each binding is scoped,
   * which this class does not decide.
   */
  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // BaseActivity fields are set through BaseActivity_MembersInjector's static setters rather
    // than by direct assignment from this class.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider itself, so BaseActivity can resolve TargetDestinationHelper later, on
    // demand and possibly more than once; no instance is created at this step.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // ActivityWebView fields: URL utilities, tracker, bridge factory and the web listeners, each
    // resolved to a concrete instance now.
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // Fields declared on DeleteAccountActivity come last. This helper is resolved to an instance
    // here, unlike the Provider passed at the BaseActivity step.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so DeleteAccountActivity.targetDestinationHelper must be visible
   * from this package and not private. Being static, it can be called without an instance of this
   * injector.
   */
  public static void injectTargetDestinationHelper(DeleteAccountActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Same direct assignment for accountAnalytics; a null argument is not checked here and would
   * leave the field null.
   */
  public static void injectAccountAnalytics(DeleteAccountActivity instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }
}
