package com.pelmebex.activities.detail.presentation.view;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets eighteen fields on GalleryDetailActivity. The first fourteen belong to BaseActivity and the
 * last four to the activity itself.
 */
public final class GalleryDetailActivity_MembersInjector implements MembersInjector<GalleryDetailActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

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

  private final Provider<GalleryDetailTopVM> modelProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<ProductDetailAnalytic> productDetailAnalyticProvider;

  /**
   * Each provider is stored in the field of the same name, and create passes them in exactly this
   * order. Reordering parameters here must be matched there, or dependencies of the same type
   * would be wired to the wrong field without any compile error.
   */
  public GalleryDetailActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<GalleryDetailTopVM> modelProvider, Provider<ToolbarVM> toolbarVMProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<ProductDetailAnalytic> productDetailAnalyticProvider) {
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
    this.modelProvider = modelProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.trackerProvider = trackerProvider;
    this.productDetailAnalyticProvider = productDetailAnalyticProvider;
  }

  public static MembersInjector<GalleryDetailActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<GalleryDetailTopVM> modelProvider, Provider<ToolbarVM> toolbarVMProvider,
      Provider<MangoTracker> trackerProvider,
      Provider<ProductDetailAnalytic> productDetailAnalyticProvider) {
    return new GalleryDetailActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, modelProvider, toolbarVMProvider, trackerProvider, productDetailAnalyticProvider);
  }

  @Override
  public void injectMembers(GalleryDetailActivity instance) {
    // All BaseActivity fields are set before the activity's own, so the base members exist by the
    // time model, toolbarVM, tracker and productDetailAnalytic are assigned. Every get() below
    // runs now, during injection, not when the field is first read.
    BaseActivity_MembersInjector.injectBagDao(instance, bagDaoProvider.get());
    BaseActivity_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectBagAnalytics(instance, bagAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    // The NavigationRedirectSupport from loginSupportProvider goes into the base class's login
    // support field.
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectDialogDestinations(instance, dialogDestinationsProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike its neighbours, this hands over the provider itself rather than a resolved value. The
    // TargetDestinationHelper is created only when BaseActivity calls get() on it, and each call
    // may yield a new instance unless the binding is scoped.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // The GalleryDetailTopVM is stored in the field named model.
    injectModel(instance, modelProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProductDetailAnalytic(instance, productDetailAnalyticProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must stay visible
   * to this package and must not be final.
   */
  public static void injectModel(GalleryDetailActivity instance, GalleryDetailTopVM model) {
    instance.model = model;
  }

  public static void injectToolbarVM(GalleryDetailActivity instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  public static void injectTracker(GalleryDetailActivity instance, MangoTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectProductDetailAnalytic(GalleryDetailActivity instance,
      ProductDetailAnalytic productDetailAnalytic) {
    instance.productDetailAnalytic = productDetailAnalytic;
  }
}
