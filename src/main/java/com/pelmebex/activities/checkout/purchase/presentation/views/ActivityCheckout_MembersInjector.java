/*
 * Fills the dependency fields of an ActivityCheckout through Dagger's MembersInjector contract.
 * The constructor, reached through create, stores thirty-six javax.inject Providers. injectMembers
 * then calls get() on them in a fixed order and passes each result to a setter in three layers.
 * First come the BaseActivity_MembersInjector setters, then the ActivityWebView_MembersInjector
 * setters, and last this class's own public static setters, each of which assigns one field of
 * ActivityCheckout directly. The providers are the only state and never change after construction,
 * so one injector can fill any number of activities. Four dependency types appear twice, each time
 * under two distinct providers.
 */
package com.pelmebex.activities.checkout.purchase.presentation.views;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.checkout.bag.analytic.CheckoutAnalytics;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
import com.pelmebex.activities.customer.domain.usecase.login.LoginWithTokensUseCase;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.BagManager;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.playstore.analytics.RateAppAnalytic;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.webviews.ActivityWebView_MembersInjector;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.MyAccountWebListenerFactory;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one final Provider per injected value. No dependency is obtained until injectMembers runs,
 * so building the injector builds none of them.
 */
public final class ActivityCheckout_MembersInjector implements MembersInjector<ActivityCheckout> {
  /**
   * Feeds the base-class BagDao setter. A second BagDao provider, mBagDaoProvider, feeds
   * ActivityCheckout's own mBagDao, and each is resolved by its own get() call.
   */
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Typed NavigationRedirectSupport despite its name; its value reaches the activity through
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * The only provider that is handed to the activity unresolved rather than through get().
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider;

  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  private final Provider<BagManager> bagManagerProvider;

  private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<BagDao> mBagDaoProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<GetUrlUseCase> getUrlUseCaseProvider;

  /**
   * Second DialogDestinations provider, used for ActivityCheckout's own field;
   * dialogDestinationsProvider serves the base-class setter.
   */
  private final Provider<DialogDestinations> dialogDestinationsProvider2;

  private final Provider<RateAppAnalytic> rateAppAnalyticProvider;

  private final Provider<LoginWithTokensUseCase> logUserWithOauthUseCaseProvider;

  /**
   * Second AnalyticsWebListener provider, used for ActivityCheckout's own field;
   * analyticsWebListenerProvider serves the web-view layer.
   */
  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider2;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  /**
   * Second TargetDestinationHelper provider; unlike targetDestinationHelperProvider it is resolved
   * with get() before being assigned.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  /**
   * Stores each argument in the matching field with no null check. Several parameters share a type
   * (BagDao, DialogDestinations, AnalyticsWebListener, TargetDestinationHelper), so swapping two
   * of them still compiles but routes values to the wrong fields. The argument order must
   * therefore match the field list exactly.
   */
  public ActivityCheckout_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<BagManager> bagManagerProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider, Provider<BagDao> mBagDaoProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<RateAppAnalytic> rateAppAnalyticProvider,
      Provider<LoginWithTokensUseCase> logUserWithOauthUseCaseProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider2,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider) {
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
    this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.mBagDaoProvider = mBagDaoProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.getUrlUseCaseProvider = getUrlUseCaseProvider;
    this.dialogDestinationsProvider2 = dialogDestinationsProvider2;
    this.rateAppAnalyticProvider = rateAppAnalyticProvider;
    this.logUserWithOauthUseCaseProvider = logUserWithOauthUseCaseProvider;
    this.analyticsWebListenerProvider2 = analyticsWebListenerProvider2;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
  }

  /**
   * Takes the same thirty-six parameters in the same order as the constructor and forwards them
   * unchanged, returning the injector typed as MembersInjector<ActivityCheckout>.
   */
  public static MembersInjector<ActivityCheckout> create(Provider<BagDao> bagDaoProvider,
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
      Provider<BagManager> bagManagerProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider, Provider<BagDao> mBagDaoProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<GetUrlUseCase> getUrlUseCaseProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<RateAppAnalytic> rateAppAnalyticProvider,
      Provider<LoginWithTokensUseCase> logUserWithOauthUseCaseProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider2,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider) {
    return new ActivityCheckout_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, bagManagerProvider, mCheckoutAnalyticsProvider, accountAnalyticsProvider, mBagDaoProvider, getAccessTokenUseCaseProvider, getUrlUseCaseProvider, dialogDestinationsProvider2, rateAppAnalyticProvider, logUserWithOauthUseCaseProvider, analyticsWebListenerProvider2, abTestingAnalyticProvider, targetDestinationHelperProvider2, refreshCustomerDataUseCaseProvider, featureSwitchProvider, oAuthRepositoryProvider);
  }

  /**
   * Every call runs all thirty-six setters again, calling get() anew and overwriting each field
   * with whatever the providers return at that moment. Base-class setters run first, then web-view
   * setters, then this class's own, so if two setters reach the same field, the later assignment
   * wins.
   */
  @Override
  public void injectMembers(ActivityCheckout instance) {
    // First layer: fields handled by the base activity's injector, each value taken from a fresh
    // get() on its provider.
    BaseActivity_MembersInjector.injectBagDao(instance, bagDaoProvider.get());
    BaseActivity_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectBagAnalytics(instance, bagAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectDialogDestinations(instance, dialogDestinationsProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider itself instead of a resolved value, so the activity decides when and how
    // often to obtain a TargetDestinationHelper. The separate targetDestinationHelperProvider2
    // below is resolved at once for the activity's own field.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // Second layer: ActivityWebView_MembersInjector setters fill the fields handled by the
    // web-view injector.
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // Third layer: this class's own static setters, each assigning one field through the
    // ActivityCheckout type.
    injectBagManager(instance, bagManagerProvider.get());
    injectMCheckoutAnalytics(instance, mCheckoutAnalyticsProvider.get());
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
    // mBagDaoProvider is a different provider from the bagDaoProvider used in the first layer, so
    // these two BagDao values come from separate get() calls.
    injectMBagDao(instance, mBagDaoProvider.get());
    injectGetAccessTokenUseCase(instance, getAccessTokenUseCaseProvider.get());
    injectGetUrlUseCase(instance, getUrlUseCaseProvider.get());
    // Runs after the base-class injectDialogDestinations. If instance.dialogDestinations resolves
    // to the same inherited field, the value from dialogDestinationsProvider2 replaces the earlier
    // one. If ActivityCheckout declares its own field of that name, both values are kept side by
    // side.
    injectDialogDestinations(instance, dialogDestinationsProvider2.get());
    injectRateAppAnalytic(instance, rateAppAnalyticProvider.get());
    injectLogUserWithOauthUseCase(instance, logUserWithOauthUseCaseProvider.get());
    // Runs after the web-view layer's injectAnalyticsWebListener. When both calls reach the same
    // field, the value from analyticsWebListenerProvider2 is the one left in place.
    injectAnalyticsWebListener(instance, analyticsWebListenerProvider2.get());
    injectAbTestingAnalytic(instance, abTestingAnalyticProvider.get());
    // Resolved eagerly here, whereas the first layer received the unresolved provider for the same
    // type.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectRefreshCustomerDataUseCase(instance, refreshCustomerDataUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    // Last assignment in the sequence. A field read before injectMembers returns may still hold
    // its previous value.
    injectOAuthRepository(instance, oAuthRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field straight onto the activity with no check, so a null
   * argument is stored as null. Being public and static, they can set a single field without an
   * injector instance.
   */
  public static void injectBagManager(ActivityCheckout instance, BagManager bagManager) {
    instance.bagManager = bagManager;
  }

  public static void injectMCheckoutAnalytics(ActivityCheckout instance,
      CheckoutAnalytics mCheckoutAnalytics) {
    instance.mCheckoutAnalytics = mCheckoutAnalytics;
  }

  public static void injectAccountAnalytics(ActivityCheckout instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }

  public static void injectMBagDao(ActivityCheckout instance, BagDao mBagDao) {
    instance.mBagDao = mBagDao;
  }

  public static void injectGetAccessTokenUseCase(ActivityCheckout instance,
      GetAccessTokenUseCase getAccessTokenUseCase) {
    instance.getAccessTokenUseCase = getAccessTokenUseCase;
  }

  public static void injectGetUrlUseCase(ActivityCheckout instance, GetUrlUseCase getUrlUseCase) {
    instance.getUrlUseCase = getUrlUseCase;
  }

  /**
   * Shares its name with the base-class setter used in the first layer, but takes an
   * ActivityCheckout and assigns through that type.
   */
  public static void injectDialogDestinations(ActivityCheckout instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectRateAppAnalytic(ActivityCheckout instance,
      RateAppAnalytic rateAppAnalytic) {
    instance.rateAppAnalytic = rateAppAnalytic;
  }

  /**
   * The field is named logUserWithOauthUseCase but holds a LoginWithTokensUseCase.
   */
  public static void injectLogUserWithOauthUseCase(ActivityCheckout instance,
      LoginWithTokensUseCase logUserWithOauthUseCase) {
    instance.logUserWithOauthUseCase = logUserWithOauthUseCase;
  }

  public static void injectAnalyticsWebListener(ActivityCheckout instance,
      AnalyticsWebListener analyticsWebListener) {
    instance.analyticsWebListener = analyticsWebListener;
  }

  public static void injectAbTestingAnalytic(ActivityCheckout instance,
      ABTestingAnalytic abTestingAnalytic) {
    instance.abTestingAnalytic = abTestingAnalytic;
  }

  /**
   * Receives an already resolved TargetDestinationHelper, unlike the first-layer setter that takes
   * a provider.
   */
  public static void injectTargetDestinationHelper(ActivityCheckout instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectRefreshCustomerDataUseCase(ActivityCheckout instance,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    instance.refreshCustomerDataUseCase = refreshCustomerDataUseCase;
  }

  public static void injectFeatureSwitch(ActivityCheckout instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  /**
   * Last of this class's own setters; injectMembers also calls it last.
   */
  public static void injectOAuthRepository(ActivityCheckout instance,
      OAuthRepository oAuthRepository) {
    instance.oAuthRepository = oAuthRepository;
  }
}
