/*
 * Fills an OldMyPurchasesActivity's injected fields from sixteen providers, stored by the
 * constructor or create() in parameter order. injectMembers() first sets the eight members
 * declared by BaseActivity through BaseActivity_MembersInjector. It then sets the activity's own
 * eight fields through the static inject setters below. Those setters write straight into the
 * activity's non-private fields.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view;

import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.utils.NotificationsManager;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldMyPurchasesActivity_MembersInjector implements MembersInjector<OldMyPurchasesActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Feeds the base class's loginSupport member even though the type is NavigationRedirectSupport;
   * field names here follow the receiving member, not the type.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Handed to BaseActivity as the Provider itself, never resolved here, so the base class decides
   * when and how often to obtain a TargetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Second provider of the same TargetDestinationHelper type. Unlike the first, it is resolved
   * during injection, and its value lands in the activity's own targetDestinationHelper field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  /**
   * Supplies the activity's showNotificationPermissionUseCase field; the type is
   * ShowNotificationPermissionsUseCase.
   */
  private final Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Parameters are positional, and two share the TargetDestinationHelper type. Swapping them still
   * compiles, but the base class and the activity would then draw from each other's source.
   */
  public OldMyPurchasesActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    // Providers are stored as given; nothing is asked for a value until injectMembers() runs.
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.showNotificationPermissionUseCaseProvider = showNotificationPermissionUseCaseProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.myPurchasesAnalyticsProvider = myPurchasesAnalyticsProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Same as the constructor but typed as MembersInjector, so the caller depends only on
   * injectMembers().
   */
  public static MembersInjector<OldMyPurchasesActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MyPurchasesAnalytics> myPurchasesAnalyticsProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new OldMyPurchasesActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, viewModelFactoryProvider, targetDestinationHelperProvider2, showNotificationPermissionUseCaseProvider, notificationsManagerProvider, salesforceAnalyticsProvider, analyticsHelperProvider, myPurchasesAnalyticsProvider, featureSwitchProvider);
  }

  /**
   * Order is base-class members first, then the activity's own fields. Fifteen providers are asked
   * for a value on every call, while targetDestinationHelperProvider is passed on unresolved.
   * Calling this twice on one activity asks those providers again and overwrites every field;
   * Hilt_OldMyPurchasesActivity's flag keeps its own path to a single call.
   */
  @Override
  public void injectMembers(OldMyPurchasesActivity instance) {
    // Base members are set through BaseActivity_MembersInjector's static methods, so this class
    // never touches the base fields itself.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The base class gets the provider object, not a value; the activity's own helper field is
    // filled separately from the second provider a few steps below.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here on each call writes one field declared by OldMyPurchasesActivity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectShowNotificationPermissionUseCase(instance, showNotificationPermissionUseCaseProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectMyPurchasesAnalytics(instance, myPurchasesAnalyticsProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Each setter assigns exactly one field and does nothing else. They are public and static, so a
   * single field can be set without an injector instance.
   */
  public static void injectViewModelFactory(OldMyPurchasesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores a resolved helper, distinct from the provider the base class keeps.
   */
  public static void injectTargetDestinationHelper(OldMyPurchasesActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Field name differs from the type name by one letter; the assignment is direct.
   */
  public static void injectShowNotificationPermissionUseCase(OldMyPurchasesActivity instance,
      ShowNotificationPermissionsUseCase showNotificationPermissionUseCase) {
    instance.showNotificationPermissionUseCase = showNotificationPermissionUseCase;
  }

  public static void injectNotificationsManager(OldMyPurchasesActivity instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  /**
   * Assigns the Salesforce analytics object the activity uses; no other field is affected.
   */
  public static void injectSalesforceAnalytics(OldMyPurchasesActivity instance,
      SalesforceAnalytics salesforceAnalytics) {
    instance.salesforceAnalytics = salesforceAnalytics;
  }

  public static void injectAnalyticsHelper(OldMyPurchasesActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Screen-specific analytics, separate from the general AnalyticsHelper set just above.
   */
  public static void injectMyPurchasesAnalytics(OldMyPurchasesActivity instance,
      MyPurchasesAnalytics myPurchasesAnalytics) {
    instance.myPurchasesAnalytics = myPurchasesAnalytics;
  }

  /**
   * Last setter called by injectMembers(). Each setter writes a separate field, so their relative
   * order changes no stored value.
   */
  public static void injectFeatureSwitch(OldMyPurchasesActivity instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
