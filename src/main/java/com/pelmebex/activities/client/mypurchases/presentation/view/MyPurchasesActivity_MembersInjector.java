/*
 * Sets the injected fields of a MyPurchasesActivity through Dagger's MembersInjector contract. The
 * constructor, or the create factory that forwards to it, stores one javax.inject.Provider per
 * dependency and resolves nothing. injectMembers then reads the providers in a fixed order. It
 * first passes the members the base activity declares to the static setters of
 * BaseActivity_MembersInjector, then assigns the activity's own fields through the static inject
 * methods of this class. Those setters write straight into the instance's fields, so the fields
 * must be visible within this package, and each setter can also be called on its own to set a
 * single field.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.utils.NotificationsManager;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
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
 * Holds no state besides the final providers, so one injector can serve many activity instances;
 * every call to injectMembers asks each provider it reads for a value again.
 */
public final class MyPurchasesActivity_MembersInjector implements MembersInjector<MyPurchasesActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Typed as NavigationRedirectSupport but routed to the base activity's injectLoginSupport
   * setter, so the field name follows the setter rather than the type.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Has the same type as targetDestinationHelperProvider and differs only by position; this one is
   * resolved with get() into the activity's own field, while the first is handed over unresolved
   * to the base activity.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers and does not check them for null, so a bad argument surfaces later,
   * as a NullPointerException when injectMembers calls get() on it.
   */
  public MyPurchasesActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.showNotificationPermissionUseCaseProvider = showNotificationPermissionUseCaseProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. Two parameters share the type
   * Provider<TargetDestinationHelper>, so swapping them would still compile but would wire each
   * provider to the other's field.
   */
  public static MembersInjector<MyPurchasesActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new MyPurchasesActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, viewModelFactoryProvider, targetDestinationHelperProvider2, showNotificationPermissionUseCaseProvider, notificationsManagerProvider, salesforceAnalyticsProvider, abTestingAnalyticProvider, myPurchasesAnalyticsProvider, featureSwitchProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, with base activity members first and then
   * MyPurchasesActivity's own fields. If a provider throws, the fields already set stay set and
   * the later ones keep their previous values, so the activity is left partly injected.
   */
  @Override
  public void injectMembers(MyPurchasesActivity instance) {
    // Base class members go through BaseActivity_MembersInjector's static setters, the same ones
    // PurchaseDetailActivity_MembersInjector uses, so the parent type's assignments live in one
    // place.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider itself instead of calling get(), so the base activity gets a handle it
    // can resolve later, possibly more than once, rather than one instance fixed at injection
    // time.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here on the subclass's own fields are set through the static methods below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Resolved immediately, so the subclass field holds a concrete TargetDestinationHelper while
    // the base activity keeps only a provider of that type.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectShowNotificationPermissionUseCase(instance, showNotificationPermissionUseCaseProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
    injectAbTestingAnalytic(instance, abTestingAnalyticProvider.get());
    injectMyPurchasesAnalytics(instance, myPurchasesAnalyticsProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Stores the argument as is, with no null check, replacing any value the field already had.
   */
  public static void injectViewModelFactory(MyPurchasesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTargetDestinationHelper(MyPurchasesActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Each setter matches one get() call in injectMembers. Adding a dependency means adding a field,
   * a constructor parameter and a create parameter in the same position, plus a setter called from
   * injectMembers.
   */
  public static void injectShowNotificationPermissionUseCase(MyPurchasesActivity instance,
      ShowNotificationPermissionsUseCase showNotificationPermissionUseCase) {
    instance.showNotificationPermissionUseCase = showNotificationPermissionUseCase;
  }

  public static void injectNotificationsManager(MyPurchasesActivity instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectSalesforceAnalytics(MyPurchasesActivity instance,
      SalesforceAnalytics salesforceAnalytics) {
    instance.salesforceAnalytics = salesforceAnalytics;
  }

  public static void injectAbTestingAnalytic(MyPurchasesActivity instance,
      ABTestingAnalytic abTestingAnalytic) {
    instance.abTestingAnalytic = abTestingAnalytic;
  }

  public static void injectMyPurchasesAnalytics(MyPurchasesActivity instance,
      MyPurchasesAnalytics myPurchasesAnalytics) {
    instance.myPurchasesAnalytics = myPurchasesAnalytics;
  }

  /**
   * Runs last in injectMembers. Because every setter overwrites its field, a second injectMembers
   * call on the same activity replaces all of these fields with newly resolved values.
   */
  public static void injectFeatureSwitch(MyPurchasesActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
