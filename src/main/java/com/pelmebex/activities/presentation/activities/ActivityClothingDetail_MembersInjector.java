/*
 * Fills the dependency fields of an ActivityClothingDetail for Dagger. The constructor, or the
 * static create factory, stores one javax.inject Provider per dependency. injectMembers later
 * pulls from those providers and writes the results into the activity. Fields declared on the base
 * activity are set first, through BaseActivity_MembersInjector's static setters. The fields
 * declared on ActivityClothingDetail itself are set next, through the static setters at the bottom
 * of this class. Most providers are resolved with get() during injectMembers, but a few are handed
 * over unresolved so the activity can ask for a value later.
 */
package com.pelmebex.activities.presentation.activities;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.shoplocator.domain.usecase.GetShopsWithAvailabilityUseCase;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.activities.utils.analytic.PermissionAnalytics;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities. Each
 * injectMembers call asks every resolved provider again, and whether that returns a shared or a
 * fresh object depends on the binding's scope, not on this class.
 */
public final class ActivityClothingDetail_MembersInjector implements MembersInjector<ActivityClothingDetail> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Its type is NavigationRedirectSupport; the name only matches the base-class setter
   * injectLoginSupport that it feeds.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  /**
   * Picasso is resolved once per injection and stored directly on the activity.
   */
  private final Provider<Picasso> mPicassoProvider;

  /**
   * Kept as a Provider and passed on unresolved, so the activity decides when, or whether, a
   * PermissionStats is obtained.
   */
  private final Provider<PermissionStats> permissionStatsProvider;

  private final Provider<PermissionAnalytics> permissionAnalyticsProvider;

  private final Provider<ProductDetailAnalytic> productDetailAnalyticProvider;

  /**
   * Second DialogDestinations provider: the first fills the field declared on the base activity,
   * and this one fills the dialogDestinations field on ActivityClothingDetail. The two fields may
   * get different or equal objects depending on the binding.
   */
  private final Provider<DialogDestinations> dialogDestinationsProvider2;

  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<GetShopsWithAvailabilityUseCase> getShopsWithAvailabilityUseCaseProvider;

  /**
   * Second TargetDestinationHelper provider: the first goes unresolved into the base activity,
   * while this one is resolved and stored in the activity's own targetDestinationHelper field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Arguments are matched by position, not by name. The two DialogDestinations parameters share a
   * type, as do the two TargetDestinationHelper ones, so swapping a pair still compiles but wires
   * the base-class and subclass fields the other way round.
   */
  public ActivityClothingDetail_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<Picasso> mPicassoProvider, Provider<PermissionStats> permissionStatsProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<ProductDetailAnalytic> productDetailAnalyticProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<GetShopsWithAvailabilityUseCase> getShopsWithAvailabilityUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<LocationUtils> locationUtilsProvider) {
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
    this.mPicassoProvider = mPicassoProvider;
    this.permissionStatsProvider = permissionStatsProvider;
    this.permissionAnalyticsProvider = permissionAnalyticsProvider;
    this.productDetailAnalyticProvider = productDetailAnalyticProvider;
    this.dialogDestinationsProvider2 = dialogDestinationsProvider2;
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.getShopsWithAvailabilityUseCaseProvider = getShopsWithAvailabilityUseCaseProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Static factory that takes the same 23 providers, in the same order as the constructor, and
   * returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ActivityClothingDetail> create(Provider<BagDao> bagDaoProvider,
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
      Provider<Picasso> mPicassoProvider, Provider<PermissionStats> permissionStatsProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<ProductDetailAnalytic> productDetailAnalyticProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<GetShopsWithAvailabilityUseCase> getShopsWithAvailabilityUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<LocationUtils> locationUtilsProvider) {
    // Does nothing beyond the constructor call; it only spares callers from naming the concrete
    // injector class.
    return new ActivityClothingDetail_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, mPicassoProvider, permissionStatsProvider, permissionAnalyticsProvider, productDetailAnalyticProvider, dialogDestinationsProvider2, getProductInfoUseCaseProvider, getShopsWithAvailabilityUseCaseProvider, targetDestinationHelperProvider2, locationUtilsProvider);
  }

  /**
   * Sets base-class fields before subclass ones. Each resolving setter calls get() exactly once
   * per injection, so a provider that throws stops injection part way, leaving earlier fields set
   * and later ones untouched.
   */
  @Override
  public void injectMembers(ActivityClothingDetail instance) {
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
    // Unlike its neighbours, this passes the provider itself rather than a value, so the base
    // activity receives a Provider<TargetDestinationHelper> to resolve later.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // From here on the setters belong to this class and write fields declared on
    // ActivityClothingDetail.
    injectMPicasso(instance, mPicassoProvider.get());
    injectPermissionStatsProvider(instance, permissionStatsProvider);
    injectPermissionAnalyticsProvider(instance, permissionAnalyticsProvider);
    injectProductDetailAnalytic(instance, productDetailAnalyticProvider.get());
    // Calls this class's injectDialogDestinations, not the base one, and feeds it the second
    // provider. The base activity's DialogDestinations was already set by the earlier base-class
    // call.
    injectDialogDestinations(instance, dialogDestinationsProvider2.get());
    injectGetProductInfoUseCase(instance, getProductInfoUseCaseProvider.get());
    injectGetShopsWithAvailabilityUseCase(instance, getShopsWithAvailabilityUseCaseProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the target fields cannot be private. Because
   * the setters are public and static, they can be called without an injector instance, the same
   * way this class calls BaseActivity_MembersInjector's setters.
   */
  public static void injectMPicasso(ActivityClothingDetail instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Stores the provider, not a value; the activity resolves it when it needs a PermissionStats.
   */
  public static void injectPermissionStatsProvider(ActivityClothingDetail instance,
      Provider<PermissionStats> permissionStatsProvider) {
    instance.permissionStatsProvider = permissionStatsProvider;
  }

  public static void injectPermissionAnalyticsProvider(ActivityClothingDetail instance,
      Provider<PermissionAnalytics> permissionAnalyticsProvider) {
    instance.permissionAnalyticsProvider = permissionAnalyticsProvider;
  }

  public static void injectProductDetailAnalytic(ActivityClothingDetail instance,
      ProductDetailAnalytic productDetailAnalytic) {
    instance.productDetailAnalytic = productDetailAnalytic;
  }

  /**
   * Writes ActivityClothingDetail's own dialogDestinations field; the base activity's
   * DialogDestinations is set separately by BaseActivity_MembersInjector.
   */
  public static void injectDialogDestinations(ActivityClothingDetail instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectGetProductInfoUseCase(ActivityClothingDetail instance,
      GetProductInfoUseCase getProductInfoUseCase) {
    instance.getProductInfoUseCase = getProductInfoUseCase;
  }

  public static void injectGetShopsWithAvailabilityUseCase(ActivityClothingDetail instance,
      GetShopsWithAvailabilityUseCase getShopsWithAvailabilityUseCase) {
    instance.getShopsWithAvailabilityUseCase = getShopsWithAvailabilityUseCase;
  }

  /**
   * Receives a resolved TargetDestinationHelper, whereas the base activity keeps a provider for
   * the same type.
   */
  public static void injectTargetDestinationHelper(ActivityClothingDetail instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectLocationUtils(ActivityClothingDetail instance,
      LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
