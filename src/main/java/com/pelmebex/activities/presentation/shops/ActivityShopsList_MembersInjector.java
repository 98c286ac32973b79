/*
 * Fills the dependency fields of an ActivityShopsList after the activity exists, because Android
 * creates activities itself and so their constructors cannot be injected. The injector keeps one
 * Provider per dependency, handed in through the constructor or create. injectMembers walks them
 * in a fixed order: first the fourteen fields declared on the base activity, set through
 * BaseActivity_MembersInjector, then the ten fields of ActivityShopsList itself, set through this
 * class's static methods. Most dependencies are resolved with get() at injection time. A few are
 * handed over still deferred, as a Provider or a Lazy, so the activity resolves them only when it
 * first uses them.
 */
package com.pelmebex.activities.presentation.shops;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.shoplocator.domain.usecase.GetNearbyShopsUseCase;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.activities.utils.analytic.PermissionAnalytics;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.location.data.GeocodingProvider;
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

public final class ActivityShopsList_MembersInjector implements MembersInjector<ActivityShopsList> {
  /**
   * Each Provider field is final and set once in the constructor. Nothing is resolved until
   * injectMembers runs, so one injector can be reused for several activity instances.
   */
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

  /**
   * This is held as a plain Provider here and wrapped into a Lazy only inside injectMembers, so
   * each injected activity gets its own memoising wrapper.
   */
  private final Provider<GeocodingProvider> geocodingProviderLazyProvider;

  private final Provider<PermissionStats> permissionStatsProvider;

  private final Provider<PermissionAnalytics> permissionAnalyticsProvider;

  private final Provider<ShopsAnalytics> shopsAnalyticsProvider;

  /**
   * This is a second Provider of the same type as dialogDestinationsProvider. The first goes to
   * the base class field and this one to the field declared on ActivityShopsList, so both class
   * levels get a value even though the type repeats.
   */
  private final Provider<DialogDestinations> dialogDestinationsProvider2;

  private final Provider<GetNearbyShopsUseCase> getNearbyShopsUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Same pairing as the dialog providers: targetDestinationHelperProvider reaches the base class
   * still as a Provider, while this one is resolved during injection and stored as an instance on
   * ActivityShopsList.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Parameters are matched by position and must line up with create and with the field list. Two
   * pairs share a type (DialogDestinations and TargetDestinationHelper), so swapping one of them
   * would still compile but would send each binding to the other class level.
   */
  public ActivityShopsList_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<GeocodingProvider> geocodingProviderLazyProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<GetNearbyShopsUseCase> getNearbyShopsUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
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
    this.geocodingProviderLazyProvider = geocodingProviderLazyProvider;
    this.permissionStatsProvider = permissionStatsProvider;
    this.permissionAnalyticsProvider = permissionAnalyticsProvider;
    this.shopsAnalyticsProvider = shopsAnalyticsProvider;
    this.dialogDestinationsProvider2 = dialogDestinationsProvider2;
    this.getNearbyShopsUseCaseProvider = getNearbyShopsUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Static factory with the same 24 parameters in the same order. It returns the injector as a
   * MembersInjector, so callers do not depend on the concrete class.
   */
  public static MembersInjector<ActivityShopsList> create(Provider<BagDao> bagDaoProvider,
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
      Provider<GeocodingProvider> geocodingProviderLazyProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<PermissionAnalytics> permissionAnalyticsProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider,
      Provider<DialogDestinations> dialogDestinationsProvider2,
      Provider<GetNearbyShopsUseCase> getNearbyShopsUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new ActivityShopsList_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, geocodingProviderLazyProvider, permissionStatsProvider, permissionAnalyticsProvider, shopsAnalyticsProvider, dialogDestinationsProvider2, getNearbyShopsUseCaseProvider, featureSwitchProvider, targetDestinationHelperProvider2, fusedLocationProviderClientProvider, locationUtilsProvider);
  }

  /**
   * Base class fields are set before the subclass's own fields, and every call runs synchronously.
   * By the time this returns, every listed field has been written, which must happen before the
   * activity reads any of them.
   */
  @Override
  public void injectMembers(ActivityShopsList instance) {
    // Each get() resolves the binding at this moment; whether it returns a shared or a fresh
    // object depends on how that type is scoped in the graph.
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
    // The provider itself is passed, not its value, so the base activity resolves
    // TargetDestinationHelper later with its own get() calls rather than at injection time.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy builds the
    // GeocodingProvider and later calls return that cached object. If the activity never calls
    // get(), nothing is built.
    injectGeocodingProviderLazy(instance, DoubleCheck.lazy(geocodingProviderLazyProvider));
    // Passed through unresolved, so each get() the activity makes asks the graph again, and no
    // PermissionStats or PermissionAnalytics object exists before that.
    injectPermissionStatsProvider(instance, permissionStatsProvider);
    injectPermissionAnalyticsProvider(instance, permissionAnalyticsProvider);
    // From here on, values are resolved eagerly, the same way as in the base class block.
    injectShopsAnalytics(instance, shopsAnalyticsProvider.get());
    injectDialogDestinations(instance, dialogDestinationsProvider2.get());
    injectGetNearbyShopsUseCase(instance, getNearbyShopsUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * These public static setters write the activity's fields directly, which requires those fields
   * to be non-private and in this package. Each can also be called on its own to set a single
   * field without a full injector.
   */
  public static void injectGeocodingProviderLazy(ActivityShopsList instance,
      Lazy<GeocodingProvider> geocodingProviderLazy) {
    instance.geocodingProviderLazy = geocodingProviderLazy;
  }

  public static void injectPermissionStatsProvider(ActivityShopsList instance,
      Provider<PermissionStats> permissionStatsProvider) {
    instance.permissionStatsProvider = permissionStatsProvider;
  }

  public static void injectPermissionAnalyticsProvider(ActivityShopsList instance,
      Provider<PermissionAnalytics> permissionAnalyticsProvider) {
    instance.permissionAnalyticsProvider = permissionAnalyticsProvider;
  }

  public static void injectShopsAnalytics(ActivityShopsList instance, ShopsAnalytics shopsAnalytics) {
    instance.shopsAnalytics = shopsAnalytics;
  }

  /**
   * Writes the DialogDestinations field seen by ActivityShopsList; the value comes from
   * dialogDestinationsProvider2, not from the provider used for the base class.
   */
  public static void injectDialogDestinations(ActivityShopsList instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectGetNearbyShopsUseCase(ActivityShopsList instance,
      GetNearbyShopsUseCase getNearbyShopsUseCase) {
    instance.getNearbyShopsUseCase = getNearbyShopsUseCase;
  }

  public static void injectFeatureSwitch(ActivityShopsList instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  /**
   * Stores a resolved TargetDestinationHelper, whereas the base class receives a Provider of the
   * same type.
   */
  public static void injectTargetDestinationHelper(ActivityShopsList instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectFusedLocationProviderClient(ActivityShopsList instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  /**
   * Last step in the injection order. None of these setters checks its argument, so whatever the
   * graph yields is stored as is.
   */
  public static void injectLocationUtils(ActivityShopsList instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
