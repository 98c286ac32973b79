/*
 * Fills the injected fields of ActivityAvailabilityNotice from twenty providers stored at
 * construction. injectMembers first sets the inherited base-activity fields through
 * BaseActivity_MembersInjector's static methods. It then sets the notice's own five fields through
 * the static methods at the end of this class, which assign the package-private fields directly.
 * Because providers are stored rather than values, each injectMembers call asks them again, and
 * whether instances are shared follows the scopes of their bindings. create builds the injector
 * with exactly the constructor's argument order.
 */
package com.pelmebex.activities.client.availability;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.availability.domain.NotifyMeService;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.client.rgpd.domain.usecases.AcceptRGPDUseCase;
import com.pelmebex.activities.core.debug.PerformanceTracer;
import com.pelmebex.activities.core.navigator.DialogDestinations;
import com.pelmebex.activities.core.navigator.NavigationRedirectSupport;
import com.pelmebex.activities.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.core.presentation.formatter.TextFormatter;
import com.pelmebex.activities.core.util.RemoteConfigManager;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeAnalytics;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityAvailabilityNotice_MembersInjector implements MembersInjector<ActivityAvailabilityNotice> {
  /**
   * The first fifteen providers feed fields of the base activity; the last five feed fields
   * declared in ActivityAvailabilityNotice itself.
   */
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Fills the base activity's loginSupport field through injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  /**
   * Kept as a plain Provider; injectMembers wraps it in a Lazy only at injection time.
   */
  private final Provider<NotifyMeAnalytics> notifyMeAnalyticsLazyProvider;

  /**
   * The second DialogDestinations provider is for the field the notice declares itself; the first
   * goes to the base activity's field of the same type.
   */
  private final Provider<DialogDestinations> dialogDestinationsProvider2;

  private final Provider<NotifyMeService> notifyMeServiceProvider;

  private final Provider<AcceptRGPDUseCase> acceptRGPDUseCaseProvider;

  /**
   * In the same way, the second TargetDestinationHelper provider fills the notice's own field,
   * while the first is handed to the base class as a provider.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ActivityAvailabilityNotice_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Picasso> picassoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NotifyMeAnalytics> notifyMeAnalyticsLazyProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<NotifyMeService> notifyMeServiceProvider,
      Provider<AcceptRGPDUseCase> acceptRGPDUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.picassoProvider = picassoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.configRepoProvider = configRepoProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.notifyMeAnalyticsLazyProvider = notifyMeAnalyticsLazyProvider;
    this.dialogDestinationsProvider2 = dialogDestinationsProvider2;
    this.notifyMeServiceProvider = notifyMeServiceProvider;
    this.acceptRGPDUseCaseProvider = acceptRGPDUseCaseProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so any change to the
   * parameter list must be made in both places.
   */
  public static MembersInjector<ActivityAvailabilityNotice> create(
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Picasso> picassoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NotifyMeAnalytics> notifyMeAnalyticsLazyProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<NotifyMeService> notifyMeServiceProvider,
      Provider<AcceptRGPDUseCase> acceptRGPDUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new ActivityAvailabilityNotice_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, picassoProvider, preferencesHelperProvider, userSecuredDataProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, configRepoProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, notifyMeAnalyticsLazyProvider, dialogDestinationsProvider2, notifyMeServiceProvider, acceptRGPDUseCaseProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(ActivityAvailabilityNotice instance) {
    BaseActivity_MembersInjector.injectBagDao(instance, bagDaoProvider.get());
    BaseActivity_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserSecuredData(instance, userSecuredDataProvider.get());
    BaseActivity_MembersInjector.injectBagAnalytics(instance, bagAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectDialogDestinations(instance, dialogDestinationsProvider.get());
    BaseActivity_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike the neighbouring calls, this passes the provider itself rather than a value, so the
    // base class decides when to obtain a TargetDestinationHelper.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // DoubleCheck.lazy waits until the first Lazy.get() to create NotifyMeAnalytics and returns
    // that same instance afterwards; the notice's onCreate makes that first call.
    injectNotifyMeAnalyticsLazy(instance, DoubleCheck.lazy(notifyMeAnalyticsLazyProvider));
    // Writes the notice's own dialogDestinations field, which showSuccessMessage uses to build its
    // alert.
    injectDialogDestinations(instance, dialogDestinationsProvider2.get());
    injectNotifyMeService(instance, notifyMeServiceProvider.get());
    injectAcceptRGPDUseCase(instance, acceptRGPDUseCaseProvider.get());
    // Fills the notice's own targetDestinationHelper, which it passes to the view model and to the
    // privacy-policy destinations.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * These public static setters let other classes inject a single field; each one is a plain
   * assignment with no null check.
   */
  public static void injectNotifyMeAnalyticsLazy(ActivityAvailabilityNotice instance,
      Lazy<NotifyMeAnalytics> notifyMeAnalyticsLazy) {
    instance.notifyMeAnalyticsLazy = notifyMeAnalyticsLazy;
  }

  public static void injectDialogDestinations(ActivityAvailabilityNotice instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectNotifyMeService(ActivityAvailabilityNotice instance,
      NotifyMeService notifyMeService) {
    instance.notifyMeService = notifyMeService;
  }

  public static void injectAcceptRGPDUseCase(ActivityAvailabilityNotice instance,
      AcceptRGPDUseCase acceptRGPDUseCase) {
    instance.acceptRGPDUseCase = acceptRGPDUseCase;
  }

  public static void injectTargetDestinationHelper(ActivityAvailabilityNotice instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
