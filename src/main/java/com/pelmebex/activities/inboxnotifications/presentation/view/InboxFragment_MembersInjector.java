/*
 * Fills the injectable fields of an InboxFragment from Dagger providers held in the injector's
 * final fields. injectMembers resolves the providers one at a time and hands each value to a
 * static setter. It starts with the navigation redirect support, which belongs to the base
 * fragment and is set through that class's injector, then sets the fragment's own seven fields.
 * The setters are public and static, so other code can inject a single field with a value it
 * already has, without building this injector.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.presentation.home.domain.usecase.ShowNotificationPermissionsUseCase;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.utils.NotificationsManager;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider;

  private final Provider<InboxAnalytic> inboxAnalyticProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, so
   * building the injector has no effect on the dependencies themselves.
   */
  public InboxFragment_MembersInjector(Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<InboxAnalytic> inboxAnalyticProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.showNotificationPermissionUseCaseProvider = showNotificationPermissionUseCaseProvider;
    this.inboxAnalyticProvider = inboxAnalyticProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
    this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
  }

  /**
   * Builds the injector from providers. It returns the MembersInjector interface, so callers
   * depend on injectMembers rather than on this class's setters.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ShowNotificationPermissionsUseCase> showNotificationPermissionUseCaseProvider,
      Provider<InboxAnalytic> inboxAnalyticProvider,
      Provider<NotificationsManager> notificationsManagerProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    return new InboxFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, viewModelFactoryProvider, targetDestinationHelperProvider, preferencesHelperProvider, showNotificationPermissionUseCaseProvider, inboxAnalyticProvider, notificationsManagerProvider, salesforceAnalyticsProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The base fragment's field comes first, following Dagger's superclass-before-subclass order.
    // Its setter lives in BaseFragment_MembersInjector because that field is declared in the base
    // class.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining setters run one after another. Each get() here is called exactly once per
    // injectMembers call, so injecting two fragments asks each of these providers twice; whether
    // they hand back the same object depends on the bindings behind them.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectShowNotificationPermissionUseCase(instance, showNotificationPermissionUseCaseProvider.get());
    injectInboxAnalytic(instance, inboxAnalyticProvider.get());
    injectNotificationsManager(instance, notificationsManagerProvider.get());
    injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
  }

  /**
   * Each setter below assigns one InboxFragment field directly, so those fields must be visible to
   * this package. The value is stored as given, including null, and overwrites any earlier value.
   * Calling one setter on its own leaves the other fields untouched.
   */
  public static void injectViewModelFactory(InboxFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTargetDestinationHelper(InboxFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectPreferencesHelper(InboxFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectShowNotificationPermissionUseCase(InboxFragment instance,
      ShowNotificationPermissionsUseCase showNotificationPermissionUseCase) {
    instance.showNotificationPermissionUseCase = showNotificationPermissionUseCase;
  }

  public static void injectInboxAnalytic(InboxFragment instance, InboxAnalytic inboxAnalytic) {
    instance.inboxAnalytic = inboxAnalytic;
  }

  public static void injectNotificationsManager(InboxFragment instance,
      NotificationsManager notificationsManager) {
    instance.notificationsManager = notificationsManager;
  }

  public static void injectSalesforceAnalytics(InboxFragment instance,
      SalesforceAnalytics salesforceAnalytics) {
    instance.salesforceAnalytics = salesforceAnalytics;
  }
}
