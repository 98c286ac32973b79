/*
 * Fills the dependency fields of an ActivityBarcode from javax.inject providers. The constructor,
 * reached through create, stores nineteen providers; injectMembers first pushes fourteen values
 * into BaseActivity members through BaseActivity_MembersInjector's static setters, then sets five
 * ActivityBarcode fields through this class's own static setters. Each provider's get() runs once
 * per injectMembers call, except the base-class target destination helper, which is handed over as
 * the Provider itself. Whether repeated get() calls yield the same object depends on how each
 * provider is bound elsewhere.
 */
package com.pelmebex.activities.barcode;

import com.pelmebex.activities.barcode.analytics.BarcodeAnalytics;
import com.pelmebex.activities.barcode.domain.BarcodeService;
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.inspiration.product.navigation.BarcodeDestinations;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityBarcode_MembersInjector implements MembersInjector<ActivityBarcode> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * The field keeps the loginSupport name though its type is NavigationRedirectSupport; it feeds
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * First of two TargetDestinationHelper providers; this one goes to the base class as an
   * unresolved Provider.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<GalleryService> galleryServiceProvider;

  private final Provider<BarcodeAnalytics> barcodeAnalyticsProvider;

  private final Provider<BarcodeDestinations> barcodeDestinationsProvider;

  /**
   * Second TargetDestinationHelper provider, resolved with get() and stored on ActivityBarcode's
   * own targetDestinationHelper field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<BarcodeService> barcodeServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, and no argument is
   * null-checked here.
   */
  public ActivityBarcode_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<GalleryService> galleryServiceProvider,
      Provider<BarcodeAnalytics> barcodeAnalyticsProvider,
      Provider<BarcodeDestinations> barcodeDestinationsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<BarcodeService> barcodeServiceProvider) {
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
    this.galleryServiceProvider = galleryServiceProvider;
    this.barcodeAnalyticsProvider = barcodeAnalyticsProvider;
    this.barcodeDestinationsProvider = barcodeDestinationsProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.barcodeServiceProvider = barcodeServiceProvider;
  }

  /**
   * Arguments pass straight through in constructor order. Because two parameters share the
   * TargetDestinationHelper type, swapping them would still compile but would give the base class
   * and the subclass each other's helper.
   */
  public static MembersInjector<ActivityBarcode> create(Provider<BagDao> bagDaoProvider,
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
      Provider<GalleryService> galleryServiceProvider,
      Provider<BarcodeAnalytics> barcodeAnalyticsProvider,
      Provider<BarcodeDestinations> barcodeDestinationsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<BarcodeService> barcodeServiceProvider) {
    return new ActivityBarcode_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, galleryServiceProvider, barcodeAnalyticsProvider, barcodeDestinationsProvider, targetDestinationHelperProvider2, barcodeServiceProvider);
  }

  @Override
  public void injectMembers(ActivityBarcode instance) {
    // Base-class members are set first, then the ActivityBarcode fields below.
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
    // The Provider is passed instead of get(), so the base class decides when, or whether, to
    // resolve the helper.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // From here on, the values go to fields declared on ActivityBarcode itself.
    injectGalleryService(instance, galleryServiceProvider.get());
    injectBarcodeAnalytics(instance, barcodeAnalyticsProvider.get());
    injectBarcodeDestinations(instance, barcodeDestinationsProvider.get());
    // Resolved now, unlike the base-class helper a few lines up.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectBarcodeService(instance, barcodeServiceProvider.get());
  }

  /**
   * Writes the field directly, so galleryService on ActivityBarcode must not be private; the same
   * holds for the other four setters.
   */
  public static void injectGalleryService(ActivityBarcode instance, GalleryService galleryService) {
    instance.galleryService = galleryService;
  }

  /**
   * Static so it can also be called with a value that did not come from a provider.
   */
  public static void injectBarcodeAnalytics(ActivityBarcode instance,
      BarcodeAnalytics barcodeAnalytics) {
    instance.barcodeAnalytics = barcodeAnalytics;
  }

  public static void injectBarcodeDestinations(ActivityBarcode instance,
      BarcodeDestinations barcodeDestinations) {
    instance.barcodeDestinations = barcodeDestinations;
  }

  public static void injectTargetDestinationHelper(ActivityBarcode instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectBarcodeService(ActivityBarcode instance,
      BarcodeService barcodeService) {
    // Last assignment, so after injectMembers returns, every one of the nineteen dependencies has
    // reached the activity.
    instance.barcodeService = barcodeService;
  }
}
