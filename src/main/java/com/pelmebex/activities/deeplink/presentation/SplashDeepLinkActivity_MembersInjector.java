/*
 * Fills the injectable fields of a SplashDeepLinkActivity from twenty-one providers stored at
 * construction. injectMembers walks the class chain from the top: fourteen BaseActivity fields
 * through BaseActivity_MembersInjector, four DeeplinkActivity fields through
 * DeeplinkActivity_MembersInjector, then this activity's own three fields through the static
 * inject methods at the end. Nineteen providers are resolved once per injectMembers call; the
 * other two are handed over unresolved, so the activity pulls their values later. Several
 * providers share a type, so their position, not their type, decides which field each one fills.
 */
package com.pelmebex.activities.deeplink.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.Presets;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer;
import com.pelmebex.activities.updateapp.domain.AppUpdatePolicy;
import com.pelmebex.activities.updateapp.domain.ImmediateUpdate;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashDeepLinkActivity_MembersInjector implements MembersInjector<SplashDeepLinkActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Typed NavigationRedirectSupport; its value goes to the base class through injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Given to the base class as the provider itself, unlike the other two TargetDestinationHelper
   * providers, which are resolved before being stored.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider;

  /**
   * This and destinationsHelperProvider fill two separate DeeplinkActivity fields; each is
   * resolved by its own get(), so whether both fields hold one object depends on how the binding
   * is scoped.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  /**
   * Handed to DeeplinkActivity unresolved, so a Presets.Factory is obtained only when the activity
   * asks for one.
   */
  private final Provider<Presets.Factory> presetFactoryProvider;

  /**
   * Distinct from deeplinkAnalyticsProvider: that one feeds the BaseActivity field, this one the
   * field written by injectDeeplinkAnalytics below, so the two may receive separate instances.
   */
  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider2;

  /**
   * Supplies the binding qualified with ImmediateUpdate, matching the annotation on
   * injectUpdatePolicy.
   */
  private final Provider<AppUpdatePolicy> updatePolicyProvider;

  private final Provider<OnboardingDomainService> onboardingDomainServiceProvider;

  /**
   * Parameters are positional and must keep the same order as create and the fields: three share
   * the TargetDestinationHelper type and two share DeeplinkAnalytics, so swapping any of them
   * still compiles but wires the wrong field.
   */
  public SplashDeepLinkActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<Presets.Factory> presetFactoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider2,
      Provider<AppUpdatePolicy> updatePolicyProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider) {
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
    this.deeplinkResolverInitializerProvider = deeplinkResolverInitializerProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.destinationsHelperProvider = destinationsHelperProvider;
    this.presetFactoryProvider = presetFactoryProvider;
    this.deeplinkAnalyticsProvider2 = deeplinkAnalyticsProvider2;
    this.updatePolicyProvider = updatePolicyProvider;
    this.onboardingDomainServiceProvider = onboardingDomainServiceProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface; takes exactly the constructor's
   * providers in the constructor's order.
   */
  public static MembersInjector<SplashDeepLinkActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<Presets.Factory> presetFactoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider2,
      Provider<AppUpdatePolicy> updatePolicyProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider) {
    return new SplashDeepLinkActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, deeplinkResolverInitializerProvider, targetDestinationHelperProvider2, destinationsHelperProvider, presetFactoryProvider, deeplinkAnalyticsProvider2, updatePolicyProvider, onboardingDomainServiceProvider);
  }

  @Override
  public void injectMembers(SplashDeepLinkActivity instance) {
    // Superclass fields go first, so BaseActivity is filled before DeeplinkActivity and before
    // this class; each get() below runs once per injectMembers call.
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
    // Passes the provider, not a value, so the base class can resolve TargetDestinationHelper on
    // demand, possibly more than once.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    DeeplinkActivity_MembersInjector.injectDeeplinkResolverInitializer(instance, deeplinkResolverInitializerProvider.get());
    DeeplinkActivity_MembersInjector.injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    DeeplinkActivity_MembersInjector.injectDestinationsHelper(instance, destinationsHelperProvider.get());
    // Also passes the provider unresolved, deferring creation of Presets.Factory until the
    // activity calls it.
    DeeplinkActivity_MembersInjector.injectPresetFactoryProvider(instance, presetFactoryProvider);
    // This class's own fields come last, using the second DeeplinkAnalytics provider rather than
    // the one given to the base class.
    injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider2.get());
    injectUpdatePolicy(instance, updatePolicyProvider.get());
    injectOnboardingDomainService(instance, onboardingDomainServiceProvider.get());
  }

  /**
   * Writes the field directly, so deeplinkAnalytics must stay visible within this package; the
   * static form also lets callers set the field without any provider.
   */
  public static void injectDeeplinkAnalytics(SplashDeepLinkActivity instance,
      DeeplinkAnalytics deeplinkAnalytics) {
    instance.deeplinkAnalytics = deeplinkAnalytics;
  }

  /**
   * The ImmediateUpdate qualifier mirrors the field's own, selecting that AppUpdatePolicy binding
   * rather than an unqualified one.
   */
  @ImmediateUpdate
  public static void injectUpdatePolicy(SplashDeepLinkActivity instance,
      AppUpdatePolicy updatePolicy) {
    instance.updatePolicy = updatePolicy;
  }

  /**
   * Each of these three setters writes a separate field with a plain assignment, so their relative
   * order inside injectMembers does not affect the result.
   */
  public static void injectOnboardingDomainService(SplashDeepLinkActivity instance,
      OnboardingDomainService onboardingDomainService) {
    instance.onboardingDomainService = onboardingDomainService;
  }
}
