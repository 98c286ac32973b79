/*
 * Fills every injectable field of a SplashActivity from 21 javax.inject providers held by one
 * Dagger MembersInjector. create() and the constructor only store the providers, and nothing is
 * resolved until injectMembers runs, which the component reaches through
 * SplashActivity_GeneratedInjector from Hilt_SplashActivity.inject(). injectMembers first sets
 * inherited fields through BaseActivity_MembersInjector and DeeplinkActivity_MembersInjector. It
 * then sets this class's own fields through the five static setters at its end. Most providers are
 * resolved with get(), but three are handed over as providers, so the activity holds the provider
 * itself.
 */
package com.pelmebex.activities.splash.presentation;

import com.pelmebex.activities.client.choosecountry.domain.UpdateConfigurationUseCase;
import com.pelmebex.activities.client.choosecountry.domain.usecase.FindConfigurationUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.deeplink.presentation.DeeplinkActivity_MembersInjector;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.activities.domain.Presets;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigAPI;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one instance can inject any number of
 * activities, and each injectMembers call repeats every get() call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The first eight providers feed the setters of BaseActivity_MembersInjector.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Unlike its neighbours, this provider is never resolved here: injectMembers passes the Provider
   * object itself, so the activity decides when, or whether, to call get().
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * The next eight providers, through salesforceAnalyticsProvider, feed the setters of
   * DeeplinkActivity_MembersInjector.
   */
  private final Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider;

  /**
   * This is the second of three providers with the TargetDestinationHelper type; they are matched
   * to setters only by position, so swapping arguments of equal type still compiles but sets the
   * wrong field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<TargetDestinationHelper> destinationsHelperProvider;

  private final Provider<Presets.Factory> presetFactoryProvider;

  /**
   * This is a second SettingsRepository provider, passed on as a provider, while
   * settingsRepositoryProvider is resolved with get() for the base-class field.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider2;

  private final Provider<RemoteConfigAPI> remoteConfigAPIProvider;

  private final Provider<OnboardingDomainService> onboardingDomainServiceProvider;

  private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

  /**
   * The last five providers feed SplashActivity's own fields through the static setters below.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FindConfigurationUseCase> findConfigurationUseCaseProvider;

  private final Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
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
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
      Provider<Environment> environmentProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FindConfigurationUseCase> findConfigurationUseCaseProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    // Plain assignment with no null checks: a null provider is stored as given and fails only when
    // injectMembers dereferences it.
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
    this.environmentProvider = environmentProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.findConfigurationUseCaseProvider = findConfigurationUseCaseProvider;
    this.updateConfigurationUseCaseProvider = updateConfigurationUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  /**
   * Static factory that forwards its 21 arguments unchanged and in the same order to the
   * constructor; callers must keep that order, since several parameters share a type.
   */
  public static MembersInjector<SplashActivity> create(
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
      Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
      Provider<Environment> environmentProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FindConfigurationUseCase> findConfigurationUseCaseProvider,
      Provider<UpdateConfigurationUseCase> updateConfigurationUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new SplashActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, deeplinkResolverInitializerProvider, targetDestinationHelperProvider2, destinationsHelperProvider, presetFactoryProvider, settingsRepositoryProvider2, remoteConfigAPIProvider, onboardingDomainServiceProvider, salesforceAnalyticsProvider, environmentProvider, analyticsHelperProvider, findConfigurationUseCaseProvider, updateConfigurationUseCaseProvider, featureSwitchProvider);
  }

  /**
   * Resolves providers one by one in call order, and nothing is rolled back: if any get() throws,
   * the fields set before it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class setters run first, then DeeplinkActivity's, then this class's own, matching the
    // order in which the providers were stored.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider rather than its value, so get() is not called on it during injection.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    DeeplinkActivity_MembersInjector.injectDeeplinkResolverInitializer(instance, deeplinkResolverInitializerProvider.get());
    // The other two TargetDestinationHelper providers are resolved here, so the activity ends up
    // with two values of that type now and one provider for later.
    DeeplinkActivity_MembersInjector.injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    DeeplinkActivity_MembersInjector.injectDestinationsHelper(instance, destinationsHelperProvider.get());
    // Like the TargetDestinationHelper provider above, these two are passed through unresolved: of
    // the 21 providers, 18 are resolved in this method with get() and these 3 are not.
    DeeplinkActivity_MembersInjector.injectPresetFactoryProvider(instance, presetFactoryProvider);
    DeeplinkActivity_MembersInjector.injectSettingsRepositoryProvider(instance, settingsRepositoryProvider2);
    DeeplinkActivity_MembersInjector.injectRemoteConfigAPI(instance, remoteConfigAPIProvider.get());
    DeeplinkActivity_MembersInjector.injectOnboardingDomainService(instance, onboardingDomainServiceProvider.get());
    DeeplinkActivity_MembersInjector.injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
    // From here on the fields belong to SplashActivity itself, so this class's own static setters
    // are used.
    injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFindConfigurationUseCase(instance, findConfigurationUseCaseProvider.get());
    injectUpdateConfigurationUseCase(instance, updateConfigurationUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  /**
   * This is a direct field write, so SplashActivity must keep environment visible to this package;
   * making the field private would stop this setter from compiling. No null check is done.
   */
  public static void injectEnvironment(SplashActivity instance, Environment environment) {
    instance.environment = environment;
  }

  /**
   * Like the other setters, this one is public and static, so code holding only a SplashActivity
   * and a value can set the field without building this injector.
   */
  public static void injectAnalyticsHelper(SplashActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice on one activity replaces the use
   * case with whatever the provider returns then.
   */
  public static void injectFindConfigurationUseCase(SplashActivity instance,
      FindConfigurationUseCase findConfigurationUseCase) {
    instance.findConfigurationUseCase = findConfigurationUseCase;
  }

  /**
   * This is the same direct write as the setters above, and the value is stored exactly as the
   * provider returned it.
   */
  public static void injectUpdateConfigurationUseCase(SplashActivity instance,
      UpdateConfigurationUseCase updateConfigurationUseCase) {
    instance.updateConfigurationUseCase = updateConfigurationUseCase;
  }

  /**
   * This is the last field set by injectMembers, so a SplashActivity whose injection failed
   * earlier in that method is left with featureSwitch unset.
   */
  public static void injectFeatureSwitch(SplashActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
