/*
 * Fills the dependency fields of a WebViewActivity from javax.inject providers, following Dagger's
 * MembersInjector contract. The constructor, or the static create factory, only stores twenty-one
 * providers. Nothing is resolved until injectMembers runs. It first hands eight values to
 * BaseActivity_MembersInjector for the inherited fields, then assigns the thirteen
 * activity-specific fields through the static inject methods below. Code in the activity that
 * reads these fields must therefore run after injectMembers has returned.
 */
package com.pelmebex.activities.presentation.webviews;

import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.webviews.bridge.ActionWebListener;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultBridgeFactory;
import com.pelmebex.activities.presentation.webviews.bridge.DefaultNavigationWebListener;
import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository;
import com.pelmebex.activities.utils.WebViewURLUtils;
import com.pelmebex.core.analytic.AnalyticsWebListener;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Silences warnings about unchecked and raw generics, casts and references to Kotlin-internal
 * declarations, so the provider-typed fields and calls compile without noise.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  // The first eight providers feed fields inherited from the base activity. Each get call happens
  // once per injectMembers call, so a provider bound without a scope can yield a fresh object for
  // every activity injected.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  // The field is typed NavigationRedirectSupport but its value goes to injectLoginSupport. A
  // rename must touch the field, the constructor, create and injectMembers together.
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // This is the one provider that is never resolved here: injectMembers forwards the Provider
  // object itself to the base injector.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // Providers from here on feed fields declared on WebViewActivity itself, and each is written by
  // the static inject method of the same name.
  private final Provider<WebViewURLUtils> webViewURLUtilsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<DefaultBridgeFactory> bridgeFactoryProvider;

  private final Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider;

  private final Provider<AnalyticsWebListener> analyticsWebListenerProvider;

  private final Provider<DefaultNavigationWebListener> navigationWebListenerProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<SignifydRepository> signifydRepositoryProvider;

  // The Json serializer comes from the graph rather than being built locally, so the activity uses
  // whatever configuration that binding supplies.
  private final Provider<Json> jsonProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  // Only stores references: no provider is called and none is checked for null. A null provider
  // therefore surfaces as a NullPointerException only when injectMembers calls get on it.
  public WebViewActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<SignifydRepository> signifydRepositoryProvider, Provider<Json> jsonProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.webViewURLUtilsProvider = webViewURLUtilsProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.bridgeFactoryProvider = bridgeFactoryProvider;
    this.actionWebViewListenerFactoryProvider = actionWebViewListenerFactoryProvider;
    this.analyticsWebListenerProvider = analyticsWebListenerProvider;
    this.navigationWebListenerProvider = navigationWebListenerProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.signifydRepositoryProvider = signifydRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  // Equivalent to the constructor: it passes its providers through in the same order. It returns
  // the MembersInjector interface, so callers don't depend on this concrete class.
  public static MembersInjector<WebViewActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<WebViewURLUtils> webViewURLUtilsProvider,
      Provider<MangoTracker> mangoTrackerProvider, Provider<DefaultBridgeFactory> bridgeFactoryProvider,
      Provider<ActionWebListener.Companion.ActionWebViewListenerFactory> actionWebViewListenerFactoryProvider,
      Provider<AnalyticsWebListener> analyticsWebListenerProvider,
      Provider<DefaultNavigationWebListener> navigationWebListenerProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<SignifydRepository> signifydRepositoryProvider, Provider<Json> jsonProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new WebViewActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, webViewURLUtilsProvider, mangoTrackerProvider, bridgeFactoryProvider, actionWebViewListenerFactoryProvider, analyticsWebListenerProvider, navigationWebListenerProvider, oAuthRepositoryProvider, getAccessTokenUseCaseProvider, consentRepositoryProvider, signifydRepositoryProvider, jsonProvider, remoteConfigManagerProvider, featureSwitchProvider);
  }

  // Resolves each provider and writes the result into the given activity, with inherited fields
  // before the activity's own. Each write is independent, so the order matters only if some get
  // call has side effects. Calling this twice on one instance resolves every provider again and
  // overwrites all fields.
  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider rather than calling get, so no TargetDestinationHelper is created during
    // injection. The activity can obtain one later, and possibly more than once.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // From here on each value is written by this class's own static methods instead of the base
    // injector's.
    injectWebViewURLUtils(instance, webViewURLUtilsProvider.get());
    injectMangoTracker(instance, mangoTrackerProvider.get());
    injectBridgeFactory(instance, bridgeFactoryProvider.get());
    injectActionWebViewListenerFactory(instance, actionWebViewListenerFactoryProvider.get());
    injectAnalyticsWebListener(instance, analyticsWebListenerProvider.get());
    injectNavigationWebListener(instance, navigationWebListenerProvider.get());
    injectOAuthRepository(instance, oAuthRepositoryProvider.get());
    injectGetAccessTokenUseCase(instance, getAccessTokenUseCaseProvider.get());
    injectConsentRepository(instance, consentRepositoryProvider.get());
    injectSignifydRepository(instance, signifydRepositoryProvider.get());
    injectJson(instance, jsonProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  // A plain field write with no check: passing null leaves the field null. Because it is public
  // and static, a single field can be set without building the whole injector. The assignment
  // compiles only because the field is not private, so WebViewActivity must keep it at least
  // package-visible.
  public static void injectWebViewURLUtils(WebViewActivity instance,
      WebViewURLUtils webViewURLUtils) {
    instance.webViewURLUtils = webViewURLUtils;
  }

  public static void injectMangoTracker(WebViewActivity instance, MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }

  // The factory is injected rather than a ready bridge, so the activity decides when to build
  // bridges from it.
  public static void injectBridgeFactory(WebViewActivity instance,
      DefaultBridgeFactory bridgeFactory) {
    instance.bridgeFactory = bridgeFactory;
  }

  // The type is a factory nested in ActionWebListener's companion. Moving or renaming that nested
  // type breaks this signature, the field and the matching provider.
  public static void injectActionWebViewListenerFactory(WebViewActivity instance,
      ActionWebListener.Companion.ActionWebViewListenerFactory actionWebViewListenerFactory) {
    instance.actionWebViewListenerFactory = actionWebViewListenerFactory;
  }

  public static void injectAnalyticsWebListener(WebViewActivity instance,
      AnalyticsWebListener analyticsWebListener) {
    instance.analyticsWebListener = analyticsWebListener;
  }

  public static void injectNavigationWebListener(WebViewActivity instance,
      DefaultNavigationWebListener navigationWebListener) {
    instance.navigationWebListener = navigationWebListener;
  }

  // OAuthRepository and GetAccessTokenUseCase come from separate providers, so each is resolved on
  // its own even if one is built from the other.
  public static void injectOAuthRepository(WebViewActivity instance, OAuthRepository oAuthRepository) {
    instance.oAuthRepository = oAuthRepository;
  }

  public static void injectGetAccessTokenUseCase(WebViewActivity instance,
      GetAccessTokenUseCase getAccessTokenUseCase) {
    instance.getAccessTokenUseCase = getAccessTokenUseCase;
  }

  public static void injectConsentRepository(WebViewActivity instance,
      ConsentRepository consentRepository) {
    instance.consentRepository = consentRepository;
  }

  // Like the other setters, this replaces any value already in the field without reading it.
  public static void injectSignifydRepository(WebViewActivity instance,
      SignifydRepository signifydRepository) {
    instance.signifydRepository = signifydRepository;
  }

  public static void injectJson(WebViewActivity instance, Json json) {
    instance.json = json;
  }

  // Holds whatever RemoteConfigManager the provider returned at injection time. Values the
  // activity later reads from it depend on that instance, not on this injector.
  public static void injectRemoteConfigManager(WebViewActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  // This is the last field injectMembers writes. A feature check made before injection finishes
  // may find the field still unset.
  public static void injectFeatureSwitch(WebViewActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
