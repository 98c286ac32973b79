/*
 * Sets the injectable fields of a LoginCheckoutActivity from providers captured when the injector
 * is built. The constructor and create only store the eighteen providers, and nothing is resolved
 * until injectMembers runs. injectMembers first sets the fields BaseActivity declares through
 * BaseActivity_MembersInjector, then the four fields of LoginCheckoutActivity through the static
 * inject methods below. Each of those static methods writes one field directly, so it can also be
 * called on its own with a dependency that is already built.
 */
package com.pelmebex.activities.client.account.login.presentation.view;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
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

/**
 * Implements Dagger's MembersInjector, so one instance can inject any number of
 * LoginCheckoutActivity objects, and every injection it performs shares the same providers.
 */
public final class LoginCheckoutActivity_MembersInjector implements MembersInjector<LoginCheckoutActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Named for the field it fills rather than for its type: its NavigationRedirectSupport value
   * goes to BaseActivity through injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Second provider of the same TargetDestinationHelper type. BaseActivity receives the first one
   * as a provider, while this one is resolved and stored on LoginCheckoutActivity's own field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  /**
   * Arguments are stored by position, and two of them share the type
   * Provider<TargetDestinationHelper>. Swapping targetDestinationHelperProvider and
   * targetDestinationHelperProvider2 at a call site still compiles but sends each provider to the
   * other field.
   */
  public LoginCheckoutActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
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
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.featureSwitchProvider = featureSwitchProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  /**
   * Static entry point with the same parameter list as the constructor; it returns the injector
   * typed as MembersInjector<LoginCheckoutActivity>, so callers depend only on that interface.
   */
  public static MembersInjector<LoginCheckoutActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    return new LoginCheckoutActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, viewModelFactoryProvider, targetDestinationHelperProvider2, featureSwitchProvider, mangoTrackerProvider);
  }

  /**
   * Every get() here runs during this call, so each dependency is resolved when the activity is
   * injected, not when this injector was created; whether two injections share an instance depends
   * on how each provider is bound.
   */
  @Override
  public void injectMembers(LoginCheckoutActivity instance) {
    // BaseActivity's fields are set before LoginCheckoutActivity's own, so the base-class state is
    // already in place when the subclass fields are written.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is handed over instead of a resolved value, so BaseActivity obtains a
    // TargetDestinationHelper only at the point where it calls get().
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The remaining four writes target fields declared on LoginCheckoutActivity itself and go
    // through this class's static methods.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectMangoTracker(instance, mangoTrackerProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on LoginCheckoutActivity must be visible from
   * this package; the same holds for the three methods below.
   */
  public static void injectViewModelFactory(LoginCheckoutActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTargetDestinationHelper(LoginCheckoutActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  /**
   * Like the other setters, it replaces whatever value the field already held.
   */
  public static void injectFeatureSwitch(LoginCheckoutActivity instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  /**
   * Sets the tracker with no check on the value, so a null argument leaves the field null.
   */
  public static void injectMangoTracker(LoginCheckoutActivity instance, MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }
}
