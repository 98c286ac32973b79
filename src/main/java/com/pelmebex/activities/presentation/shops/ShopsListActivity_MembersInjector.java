/*
 * Fills the injected fields of a ShopsListActivity. The constructor stores seventeen providers.
 * injectMembers first sets the fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then the activity's own fields through the static setters here.
 * Most dependencies are resolved during injection. The geocoding provider is wrapped in a Lazy,
 * and the permission stats provider and the first target destination helper provider are handed
 * over unresolved, so those are fetched only when the activity asks. The setters write the
 * activity's fields directly, so those fields must be visible from this package.
 */
package com.pelmebex.activities.presentation.shops;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.shoplocator.domain.usecase.GetNearbyShopsUseCase;
import com.pelmebex.activities.utils.LocationUtils;
import com.pelmebex.activities.utils.PermissionStats;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.location.data.GeocodingProvider;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopsListActivity_MembersInjector implements MembersInjector<ShopsListActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  // Supplies the NavigationRedirectSupport that injectMembers passes to
  // BaseActivity_MembersInjector.injectLoginSupport.
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // The provider itself is given to BaseActivity, so no TargetDestinationHelper is created during
  // injection.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // This provider is wrapped by DoubleCheck.lazy at injection time, so the GeocodingProvider is
  // fetched on the first Lazy.get and that same instance is returned after that.
  private final Provider<GeocodingProvider> geocodingProviderLazyProvider;

  // This provider goes to the activity unresolved, and each get on the activity's field asks it
  // again.
  private final Provider<PermissionStats> permissionStatsProvider;

  private final Provider<ShopsAnalytics> shopsAnalyticsProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<GetNearbyShopsUseCase> getNearbyShopsUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  // This is a second provider of the same type as targetDestinationHelperProvider. Unlike the
  // first, it is resolved during injection and its result is stored in the activity's own
  // targetDestinationHelper field.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  // Nothing is resolved here; each dependency is fetched only when injectMembers runs.
  public ShopsListActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GeocodingProvider> geocodingProviderLazyProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<GetNearbyShopsUseCase> getNearbyShopsUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.geocodingProviderLazyProvider = geocodingProviderLazyProvider;
    this.permissionStatsProvider = permissionStatsProvider;
    this.shopsAnalyticsProvider = shopsAnalyticsProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.getNearbyShopsUseCaseProvider = getNearbyShopsUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  // The argument order must match the constructor exactly. Two parameters share the type
  // Provider<TargetDestinationHelper>, so swapping them would still compile but would give each
  // field the other's source.
  public static MembersInjector<ShopsListActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GeocodingProvider> geocodingProviderLazyProvider,
      Provider<PermissionStats> permissionStatsProvider,
      Provider<ShopsAnalytics> shopsAnalyticsProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<GetNearbyShopsUseCase> getNearbyShopsUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new ShopsListActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, geocodingProviderLazyProvider, permissionStatsProvider, shopsAnalyticsProvider, dialogDestinationsProvider, getNearbyShopsUseCaseProvider, featureSwitchProvider, targetDestinationHelperProvider2, fusedLocationProviderClientProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(ShopsListActivity instance) {
    // Fields inherited from BaseActivity are set before the activity's own. Each get call resolves
    // its dependency at this point, so if a provider throws, injection stops and only the fields
    // set so far keep their values.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider object is passed on rather than its result, so BaseActivity decides when to
    // resolve it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // A new Lazy is built on each injectMembers call, and it caches its first result only within
    // that one activity instance.
    injectGeocodingProviderLazy(instance, DoubleCheck.lazy(geocodingProviderLazyProvider));
    injectPermissionStatsProvider(instance, permissionStatsProvider);
    injectShopsAnalytics(instance, shopsAnalyticsProvider.get());
    injectDialogDestinations(instance, dialogDestinationsProvider.get());
    injectGetNearbyShopsUseCase(instance, getNearbyShopsUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    // The second TargetDestinationHelper provider is resolved now, unlike the first one passed to
    // BaseActivity above.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  // Each static setter assigns one field without any check, so a null argument is stored as given.
  public static void injectGeocodingProviderLazy(ShopsListActivity instance,
      Lazy<GeocodingProvider> geocodingProviderLazy) {
    instance.geocodingProviderLazy = geocodingProviderLazy;
  }

  public static void injectPermissionStatsProvider(ShopsListActivity instance,
      Provider<PermissionStats> permissionStatsProvider) {
    // The activity keeps the provider, so every PermissionStats it fetches comes from a fresh get.
    instance.permissionStatsProvider = permissionStatsProvider;
  }

  public static void injectShopsAnalytics(ShopsListActivity instance,
      ShopsAnalytics shopsAnalytics) {
    instance.shopsAnalytics = shopsAnalytics;
  }

  public static void injectDialogDestinations(ShopsListActivity instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectGetNearbyShopsUseCase(ShopsListActivity instance,
      GetNearbyShopsUseCase getNearbyShopsUseCase) {
    instance.getNearbyShopsUseCase = getNearbyShopsUseCase;
  }

  public static void injectFeatureSwitch(ShopsListActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectTargetDestinationHelper(ShopsListActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectFusedLocationProviderClient(ShopsListActivity instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  public static void injectLocationUtils(ShopsListActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
