/*
 * Fills the dependency fields of a MyAccountActivity from a fixed set of Dagger providers. The
 * constructor, or the create factory that forwards to it, stores one provider per dependency.
 * injectMembers then takes a value from each provider it uses and writes it into the activity. It
 * writes the base activity's fields first, then the web-view activity's fields, then the
 * activity's own fields through the public static inject helpers at the end. Each helper can also
 * be called on its own to set a single field.
 */
package com.pelmebex.activities.client.account.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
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
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values: building the injector resolves nothing, and each dependency is only
 * fetched when injectMembers runs.
 */
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Feeds the base activity's login support field through injectLoginSupport, despite its
   * NavigationRedirectSupport type.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Handed to the base activity as the Provider itself, not a resolved value, so when the helper
   * is resolved is left to the activity.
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

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * A second DialogDestinations provider. This one, not dialogDestinationsProvider, supplies the
   * activity's own dialogDestinations field.
   */
  private final Provider<DialogDestinations> dialogDestinationsProvider2;

  /**
   * A second TargetDestinationHelper provider. It supplies a resolved instance for the activity's
   * own targetDestinationHelper field, while the first provider goes to the base activity
   * unresolved.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  /**
   * Parameters are positional and two pairs share a type (DialogDestinations and
   * TargetDestinationHelper). Swapping either pair still compiles, but the wrong provider would
   * then reach each field.
   */
  public MyAccountActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider) {
    // Only stores references. No provider is queried and no null check is made, so a null provider
    // stays unnoticed until something calls get on it.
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
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dialogDestinationsProvider2 = dialogDestinationsProvider2;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the MembersInjector interface type,
   * so callers only see injectMembers.
   */
  public static MembersInjector<MyAccountActivity> create(
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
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
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<MyAccountWebListenerFactory> myAccountWebListenerFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<AccountAnalytics> accountAnalyticsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider) {
    // Argument order mirrors the constructor exactly. The compiler would not catch a swap within
    // the same-typed pairs.
    return new MyAccountActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, myAccountWebListenerFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, accountAnalyticsProvider, logoutUseCaseProvider, dialogDestinationsProvider2, targetDestinationHelperProvider2, refreshCustomerDataUseCaseProvider, featureSwitchProvider, abTestingAnalyticProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Base activity fields, set through BaseActivity_MembersInjector, come first. The same-class
    // helpers used further down are plain field writes, so they do not depend on this order.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider rather than calling get, so the base activity can resolve
    // TargetDestinationHelper later, possibly more than once. The activity's own field gets a
    // resolved value from targetDestinationHelperProvider2 below.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // Web-view activity fields are set next, through ActivityWebView_MembersInjector, each from a
    // freshly resolved provider value.
    ActivityWebView_MembersInjector.injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    ActivityWebView_MembersInjector.injectMangoTracker(instance, mangoTrackerProvider.get());
    ActivityWebView_MembersInjector.injectBridgeFactory(instance, bridgeFactoryProvider.get());
    ActivityWebView_MembersInjector.injectMyAccountWebListenerFactory(instance, myAccountWebListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    ActivityWebView_MembersInjector.injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    ActivityWebView_MembersInjector.injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    // The activity's own fields come last. dialogDestinations and targetDestinationHelper come
    // from the second providers of those types, not the ones used for the base activity.
    injectAccountAnalytics(instance, accountAnalyticsProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectDialogDestinations(instance, dialogDestinationsProvider2.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectRefreshCustomerDataUseCase(instance, refreshCustomerDataUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectAbTestingAnalytic(instance, abTestingAnalyticProvider.get());
  }

  /**
   * Writes straight into the activity's field with no null check, so a null argument leaves the
   * field null. A second call overwrites the first value.
   */
  public static void injectAccountAnalytics(MyAccountActivity instance,
      AccountAnalytics accountAnalytics) {
    instance.accountAnalytics = accountAnalytics;
  }

  /**
   * The same plain field write as the other helpers, so calling it again replaces the current
   * LogoutUseCase.
   */
  public static void injectLogoutUseCase(MyAccountActivity instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  /**
   * Sets the activity's own dialogDestinations field, which is separate from whatever the base
   * activity's injector received.
   */
  public static void injectDialogDestinations(MyAccountActivity instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  /**
   * Stores a resolved instance, whereas the base activity was given the provider through
   * injectTargetDestinationHelperProvider.
   */
  public static void injectTargetDestinationHelper(MyAccountActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Plain assignment. Nothing about the use case is checked or started here.
   */
  public static void injectRefreshCustomerDataUseCase(MyAccountActivity instance,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    instance.refreshCustomerDataUseCase = refreshCustomerDataUseCase;
  }

  /**
   * Plain assignment of the FeatureSwitch the caller passes in, which may be null.
   */
  public static void injectFeatureSwitch(MyAccountActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  /**
   * The last field that injectMembers sets, and like the others it is a direct write with no
   * validation.
   */
  public static void injectAbTestingAnalytic(MyAccountActivity instance,
      ABTestingAnalytic abTestingAnalytic) {
    instance.abTestingAnalytic = abTestingAnalytic;
  }
}
