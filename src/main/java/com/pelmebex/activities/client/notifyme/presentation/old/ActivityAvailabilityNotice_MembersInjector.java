/*
 * Fills an ActivityAvailabilityNotice's injected fields from Dagger providers. The constructor and
 * create only store the nineteen providers. injectMembers, called on an existing instance, first
 * sets the base activity's fields through BaseActivity_MembersInjector and then sets this class's
 * five fields through the static inject methods. Each injectMembers call asks its providers again,
 * so whether an instance gets a shared object or a fresh one depends on each provider's scope. The
 * static setters write straight to the activity's package-visible fields, which works only because
 * both classes share a package.
 */
package com.pelmebex.activities.client.notifyme.presentation.old;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.notifyme.analytics.NotifyMeAnalytics;
import com.pelmebex.activities.client.notifyme.domain.BackInStockService;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityAvailabilityNotice_MembersInjector implements MembersInjector<ActivityAvailabilityNotice> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Feeds the base activity's user repository. userRepositoryProvider2 feeds the field declared on
   * ActivityAvailabilityNotice itself, so the two fields are filled from separate providers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  /**
   * Wrapped with DoubleCheck.lazy in injectMembers, so NotifyMeAnalytics is not requested until
   * the activity calls get(), and later get() calls on that Lazy return the same object.
   */
  private final Provider<NotifyMeAnalytics> notifyMeAnalyticsLazyProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider2;

  private final Provider<BackInStockService> backInStockServiceProvider;

  /**
   * Supplies the activity's own targetDestinationHelper field as a resolved value.
   * targetDestinationHelperProvider, by contrast, goes to the base activity unresolved.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<UserRepository> userRepositoryProvider2;

  /**
   * Stores the providers only; nothing is requested from them until injectMembers runs.
   */
  public ActivityAvailabilityNotice_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<NotifyMeAnalytics> notifyMeAnalyticsLazyProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<BackInStockService> backInStockServiceProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<UserRepository> userRepositoryProvider2) {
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
    this.notifyMeAnalyticsLazyProvider = notifyMeAnalyticsLazyProvider;
    this.dialogDestinationsProvider2 = dialogDestinationsProvider2;
    this.backInStockServiceProvider = backInStockServiceProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  /**
   * Factory form of the constructor. The argument order must match the constructor's exactly,
   * because several parameters share a type and a swap would still type-check.
   */
  public static MembersInjector<ActivityAvailabilityNotice> create(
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
      Provider<NotifyMeAnalytics> notifyMeAnalyticsLazyProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<BackInStockService> backInStockServiceProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<UserRepository> userRepositoryProvider2) {
    return new ActivityAvailabilityNotice_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, notifyMeAnalyticsLazyProvider, dialogDestinationsProvider2, backInStockServiceProvider, targetDestinationHelperProvider2, userRepositoryProvider2);
  }

  /**
   * Base-class fields are set before the activity's own fields, and each value comes from a fresh
   * get() on its provider unless a line says otherwise.
   */
  @Override
  public void injectMembers(ActivityAvailabilityNotice instance) {
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike the lines around it, this passes the provider itself, so the base class resolves
    // TargetDestinationHelper only when it asks for one.
    com.pelmebex.activities.presentation.BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // DoubleCheck.lazy defers creating NotifyMeAnalytics until onCreate calls get(), and then
    // caches it for that Lazy.
    injectNotifyMeAnalyticsLazy(instance, DoubleCheck.lazy(notifyMeAnalyticsLazyProvider));
    injectDialogDestinations(instance, dialogDestinationsProvider2.get());
    injectBackInStockService(instance, backInStockServiceProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    // Fills the activity's own userRepository field, separate from the base activity's field set
    // above. onCreate passes this one to the view model.
    injectUserRepository(instance, userRepositoryProvider2.get());
  }

  /**
   * These setters are public and static, so a caller can set a single field without building the
   * whole injector.
   */
  public static void injectNotifyMeAnalyticsLazy(ActivityAvailabilityNotice instance,
      Lazy<NotifyMeAnalytics> notifyMeAnalyticsLazy) {
    instance.notifyMeAnalyticsLazy = notifyMeAnalyticsLazy;
  }

  public static void injectDialogDestinations(ActivityAvailabilityNotice instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectBackInStockService(ActivityAvailabilityNotice instance,
      BackInStockService backInStockService) {
    instance.backInStockService = backInStockService;
  }

  public static void injectTargetDestinationHelper(ActivityAvailabilityNotice instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectUserRepository(ActivityAvailabilityNotice instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
