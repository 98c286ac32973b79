/*
 * Takes 26 providers at construction and uses them to fill the injected fields of a
 * WebViewRegistryActivity. create() and the constructor only store the providers. injectMembers
 * resolves them and writes the values superclass first: BaseActivity, then ActivityWebView, then
 * the activity's own five fields through the public static inject methods at the end. Those static
 * methods assign fields of the activity directly, so they can also be called on their own to set a
 * single dependency.
 */
package com.pelmebex.activities.client.account.registry.presentation.view;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.client.account.registry.domain.GetTokenUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.login.LoginWithTokensUseCase;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.BagManager;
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

/**
 * One instance holds a fixed set of providers and can inject any number of activities, because it
 * keeps no per-activity state.
 */
public final class WebViewRegistryActivity_MembersInjector implements MembersInjector<WebViewRegistryActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies the NavigationRedirectSupport that the base activity receives through
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  /**
   * Supplies the DefaultBridgeFactory that ActivityWebView receives through injectBridgeFactory.
   */
  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  /**
   * Supplies the BagManager that injectBagManager writes into the activity's bagManager field.
   */
  private final Provider<BagManager> bagManagerProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  /**
   * Supplies the GetTokenUseCase stored in the activity's getTokenUseCase field.
   */
  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  /**
   * Supplies the LoginWithTokensUseCase that injectLogUserWithOauthUseCase stores in the
   * activity's logUserWithOauthUseCase field.
   */
  private final Provider<LoginWithTokensUseCase> logUserWithOauthUseCaseProvider;

  /**
   * Second provider of TargetDestinationHelper. The first one reaches the base activity
   * unresolved, while this one is resolved in injectMembers and stored in the activity's own
   * targetDestinationHelper field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  /**
   * Stores the providers without resolving any of them, so no dependency is built until
   * injectMembers runs. No null check is made here, so a null provider fails only where it is
   * actually used.
   */
  public WebViewRegistryActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<BagManager> bagManagerProvider, Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<LoginWithTokensUseCase> logUserWithOauthUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    // Assignments follow the parameter list one to one, and each final field is set exactly once
    // here.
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
    this.bagManagerProvider = bagManagerProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.logUserWithOauthUseCaseProvider = logUserWithOauthUseCaseProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. The two
   * TargetDestinationHelper providers share a type, so swapping them still compiles and silently
   * exchanges which provider the base activity keeps and which one fills the activity's own field.
   */
  public static MembersInjector<WebViewRegistryActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<BagManager> bagManagerProvider, Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<LoginWithTokensUseCase> logUserWithOauthUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    // Argument order must match the constructor's parameter order exactly; for same-typed
    // providers only the position tells them apart.
    return new WebViewRegistryActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, bagManagerProvider, accountAnalyticsProvider, getTokenUseCaseProvider, logUserWithOauthUseCaseProvider, targetDestinationHelperProvider2);
  }

  /**
   * Resolves providers and writes fields in superclass-first order: BaseActivity fields, then
   * ActivityWebView fields, then this activity's own. Every call asks the providers again through
   * get(), so injecting the same activity twice overwrites each field with whatever the providers
   * return at that moment. The one-time guard lives in Hilt_WebViewRegistryActivity.inject().
   */
  @Override
  public void injectMembers(WebViewRegistryActivity instance) {
    // The base activity's fields are written through the static methods of
    // BaseActivity_MembersInjector, each fed a value just resolved with get().
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is passed, not a resolved value, so the base activity decides when to
    // call get() and no TargetDestinationHelper is built at this step.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // ActivityWebView's fields, including the bridge factory and the web listeners, are filled
    // next through ActivityWebView_MembersInjector.
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // The activity's own fields come last, through the static methods below, each taking a value
    // resolved here.
    injectBagManager(instance, bagManagerProvider.get());
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
    injectGetTokenUseCase(instance, getTokenUseCaseProvider.get());
    injectLogUserWithOauthUseCase(instance, logUserWithOauthUseCaseProvider.get());
    // Resolved eagerly from the second TargetDestinationHelper provider. The activity therefore
    // gets a ready instance in addition to the unresolved provider handed to the base activity
    // earlier.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * Each of these static setters assigns a field of WebViewRegistryActivity directly, so those
   * fields must stay non-private and visible from this package. The value is stored as given,
   * including null.
   */
  public static void injectBagManager(WebViewRegistryActivity instance, BagManager bagManager) {
    instance.bagManager = bagManager;
  }

  public static void injectAccountAnalytics(WebViewRegistryActivity instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }

  public static void injectGetTokenUseCase(WebViewRegistryActivity instance,
      GetTokenUseCase getTokenUseCase) {
    instance.getTokenUseCase = getTokenUseCase;
  }

  /**
   * The activity's logUserWithOauthUseCase field must stay assignable from LoginWithTokensUseCase,
   * since that is the type written here.
   */
  public static void injectLogUserWithOauthUseCase(WebViewRegistryActivity instance,
      LoginWithTokensUseCase logUserWithOauthUseCase) {
    instance.logUserWithOauthUseCase = logUserWithOauthUseCase;
  }

  /**
   * Writes the activity's own targetDestinationHelper field, which is separate from the provider
   * the base activity received through injectTargetDestinationHelperProvider.
   */
  public static void injectTargetDestinationHelper(WebViewRegistryActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
