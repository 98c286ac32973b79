/*
 * Fills a DeeplinkActivity's injectable fields from sixteen providers held since construction.
 * injectMembers first hands eight values to BaseActivity_MembersInjector for the fields the
 * activity inherits, then sets the activity's own eight fields through the static inject methods
 * below. Most dependencies are resolved with get() at injection time, but three are passed on as
 * the Provider itself so the activity can resolve them later. The static setters can also be
 * called on their own, and injectMembers must run before the activity reads any of these fields,
 * which stay unset until then.
 */
package com.pelmebex.activities.deeplink.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.Presets;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigAPI;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final providers, so one instance can inject any number of activities.
 */
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Resolved into the field that BaseActivity_MembersInjector.injectLoginSupport sets, so the
   * value injected there is a NavigationRedirectSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider;

  /**
   * Three providers share the TargetDestinationHelper type: the one above goes unresolved to the
   * base class, while this one and destinationsHelperProvider are each resolved into a separate
   * field of the activity, so those two fields receive separate get() results.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  private final Provider<Presets.Factory> presetFactoryProvider;

  /**
   * Second SettingsRepository provider: the first is resolved once into the inherited field, while
   * this one is handed over unresolved to the activity's own settingsRepositoryProvider field.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider2;

  private final Provider<RemoteConfigAPI> remoteConfigAPIProvider;

  private final Provider<OnboardingDomainService> onboardingDomainServiceProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  /**
   * Stores each provider without calling it; nothing is resolved until injectMembers runs.
   * Argument order must match create and the field list, since several parameters share a type and
   * a swapped pair would still compile.
   */
  public DeeplinkActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<Presets.Factory> presetFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider2,
      Provider<RemoteConfigAPI> remoteConfigAPIProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.deeplinkResolverInitializerProvider = deeplinkResolverInitializerProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.destinationsHelperProvider = destinationsHelperProvider;
    this.presetFactoryProvider = presetFactoryProvider;
    this.settingsRepositoryProvider2 = settingsRepositoryProvider2;
    this.remoteConfigAPIProvider = remoteConfigAPIProvider;
    this.onboardingDomainServiceProvider = onboardingDomainServiceProvider;
    this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
  }

  /**
   * Static entry point taking the same sixteen providers in the same order; it only forwards them
   * to the constructor.
   */
  public static MembersInjector<DeeplinkActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<TargetDestinationHelper> destinationsHelperProvider,
      Provider<Presets.Factory> presetFactoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider2,
      Provider<RemoteConfigAPI> remoteConfigAPIProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider,
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider) {
    return new DeeplinkActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, deeplinkResolverInitializerProvider, targetDestinationHelperProvider2, destinationsHelperProvider, presetFactoryProvider, settingsRepositoryProvider2, remoteConfigAPIProvider, onboardingDomainServiceProvider, salesforceAnalyticsProvider);
  }

  /**
   * Resolves and assigns in a fixed order, base-class fields first; each get() runs here, so a
   * provider that throws stops injection part way and leaves every later field unset.
   */
  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // The first eight calls fill fields DeeplinkActivity inherits from BaseActivity, delegating
    // each assignment to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider rather than a value, so the base class decides when, and how often, to
    // call get().
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here on the fields belong to DeeplinkActivity itself and are assigned through the
    // static setters below.
    injectDeeplinkResolverInitializer(instance, deeplinkResolverInitializerProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectDestinationsHelper(instance, destinationsHelperProvider.get());
    // Like the base-class helper, these two are passed as providers, deferring Presets.Factory and
    // SettingsRepository resolution to the activity.
    injectPresetFactoryProvider(instance, presetFactoryProvider);
    injectSettingsRepositoryProvider(instance, settingsRepositoryProvider2);
    injectRemoteConfigAPI(instance, remoteConfigAPIProvider.get());
    injectOnboardingDomainService(instance, onboardingDomainServiceProvider.get());
    injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, and calling again simply overwrites the earlier
   * value; the other static setters below behave the same way.
   */
  public static void injectDeeplinkResolverInitializer(DeeplinkActivity instance,
      DeeplinkResolverInitializer deeplinkResolverInitializer) {
    instance.deeplinkResolverInitializer = deeplinkResolverInitializer;
  }

  public static void injectTargetDestinationHelper(DeeplinkActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectDestinationsHelper(DeeplinkActivity instance,
      TargetDestinationHelper destinationsHelper) {
    instance.destinationsHelper = destinationsHelper;
  }

  /**
   * Stores the provider itself, not a Presets.Factory, so the activity resolves it on demand.
   */
  public static void injectPresetFactoryProvider(DeeplinkActivity instance,
      Provider<Presets.Factory> presetFactoryProvider) {
    instance.presetFactoryProvider = presetFactoryProvider;
  }

  /**
   * Receives settingsRepositoryProvider2, not the provider already resolved into the inherited
   * SettingsRepository field.
   */
  public static void injectSettingsRepositoryProvider(DeeplinkActivity instance,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    instance.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static void injectRemoteConfigAPI(DeeplinkActivity instance,
      RemoteConfigAPI remoteConfigAPI) {
    instance.remoteConfigAPI = remoteConfigAPI;
  }

  public static void injectOnboardingDomainService(DeeplinkActivity instance,
      OnboardingDomainService onboardingDomainService) {
    instance.onboardingDomainService = onboardingDomainService;
  }

  public static void injectSalesforceAnalytics(DeeplinkActivity instance,
      SalesforceAnalytics salesforceAnalytics) {
    instance.salesforceAnalytics = salesforceAnalytics;
  }
}
