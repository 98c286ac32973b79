/*
 * Fills the injectable fields of a GalleryActivity from twenty providers held by this injector.
 * injectMembers first passes fourteen values to BaseActivity_MembersInjector for the fields of the
 * base activity, then sets six GalleryActivity fields through the static inject methods below. The
 * providers travel positionally through create and the constructor, so their order must stay the
 * same in create, in the constructor and in the assignments.
 */
package com.pelmebex.activities.gallery.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.core.analytic.MangoTracker;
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

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  /**
   * The first fourteen providers, up to inAppMessageInstanceProvider, serve base activity fields;
   * the last six serve the fields of GalleryActivity itself.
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

  /**
   * The base activity receives this provider object itself, not a resolved value, so the helper is
   * resolved only when the base activity asks the provider for it.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<GalleryArguments> argumentsProvider;

  /**
   * A second provider of the same TargetDestinationHelper type, resolved at injection time for the
   * field of GalleryActivity itself. Because both providers share one type, swapping them in the
   * argument lists would still compile and would silently send each helper to the wrong place.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<MatchAnalytic> analyticProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public GalleryActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MangoTracker> trackerProvider,
      Provider<GalleryArguments> argumentsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<MatchAnalytic> analyticProvider, Provider<FeatureSwitch> featureSwitchProvider) {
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
    this.trackerProvider = trackerProvider;
    this.argumentsProvider = argumentsProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.analyticProvider = analyticProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<GalleryActivity>; its
   * twenty parameters go to the constructor in the same order.
   */
  public static MembersInjector<GalleryActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MangoTracker> trackerProvider,
      Provider<GalleryArguments> argumentsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<MatchAnalytic> analyticProvider, Provider<FeatureSwitch> featureSwitchProvider) {
    return new GalleryActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, viewModelFactoryProvider, trackerProvider, argumentsProvider, targetDestinationHelperProvider2, analyticProvider, featureSwitchProvider);
  }

  /**
   * Each call resolves every provider once, except targetDestinationHelperProvider, whose provider
   * object is handed over instead. Base activity members are set before GalleryActivity members,
   * so the base fields are already filled when the subclass fields are assigned. Injecting the
   * same activity twice reassigns the six GalleryActivity fields with freshly provided objects.
   */
  @Override
  public void injectMembers(GalleryActivity instance) {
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
    // This is the only line here that passes a provider instead of calling get; the base activity
    // resolves the helper through it later.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // From here on, values are written straight into GalleryActivity fields, so those fields must
    // not be private for this class to reach them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectArguments(instance, argumentsProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectAnalytic(instance, analyticProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null from a provider is stored
   * as it is. Because the setters are static, a single field can be set without building the whole
   * injector.
   */
  public static void injectViewModelFactory(GalleryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(GalleryActivity instance, MangoTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * When GalleryArguments is bound through GalleryArgumentsModule_ProvideOptionsFactory, the value
   * has already passed that factory's not-null check.
   */
  public static void injectArguments(GalleryActivity instance, GalleryArguments arguments) {
    instance.arguments = arguments;
  }

  public static void injectTargetDestinationHelper(GalleryActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectAnalytic(GalleryActivity instance, MatchAnalytic analytic) {
    instance.analytic = analytic;
  }

  public static void injectFeatureSwitch(GalleryActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
