/*
 * Fills the injected fields of an ActivitySplash from twenty-four providers passed once, in a
 * fixed order, to the constructor or create. injectMembers first sets the fourteen members
 * inherited from the base activity through BaseActivity_MembersInjector. It then sets the ten
 * fields ActivitySplash declares itself through the static inject methods below, each of which
 * only assigns one field. All providers but one are queried only inside injectMembers, so each
 * injection receives whatever instances the providers hand out at that moment.
 */
package com.pelmebex.activities.splash.presentation;

import androidx.work.WorkManager;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.choosecountry.domain.usecase.FindConfigurationUseCase;
import com.pelmebex.activities.client.choosecountry.domain.usecase.SaveConfigurationUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.Environment;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.onboarding.domain.service.OnboardingDomainService;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.splash.analytics.SplashAnalytics;
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer;
import com.pelmebex.activities.updateapp.domain.AppUpdatePolicy;
import com.pelmebex.activities.updateapp.domain.ImmediateUpdate;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigAPI;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySplash_MembersInjector implements MembersInjector<ActivitySplash> {
  /**
   * This and the next thirteen providers feed the base activity's members and are consumed only by
   * the BaseActivity_MembersInjector calls in injectMembers.
   */
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Of type NavigationRedirectSupport, yet it feeds the base activity's loginSupport member
   * through injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Handed to the base activity as the Provider itself rather than as a resolved value, so the
   * base activity decides when, and how often, to obtain a TargetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  /**
   * From here on, the providers feed fields declared on ActivitySplash itself.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<SplashAnalytics> splashAnalyticsProvider;

  /**
   * A second TargetDestinationHelper provider, kept separate from the first. This one is resolved
   * during injection and its value is assigned to ActivitySplash.targetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<AppUpdatePolicy> updatePolicyProvider;

  private final Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider;

  private final Provider<FindConfigurationUseCase> findConfigurationUseCaseProvider;

  private final Provider<SaveConfigurationUseCase> saveConfigurationUseCaseProvider;

  private final Provider<OnboardingDomainService> onboardingDomainServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Last provider in the positional order; create and the constructor both end with it.
   */
  private final Provider<RemoteConfigAPI> remoteConfigAPIProvider;

  /**
   * Parameters are positional and must keep the same order as in create and in any caller. The two
   * TargetDestinationHelper providers share a type, so swapping them would still compile but would
   * give the base activity and ActivitySplash each other's source.
   */
  public ActivitySplash_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<Environment> environmentProvider, Provider<SplashAnalytics> splashAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AppUpdatePolicy> updatePolicyProvider,
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<FindConfigurationUseCase> findConfigurationUseCaseProvider,
      Provider<SaveConfigurationUseCase> saveConfigurationUseCaseProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<RemoteConfigAPI> remoteConfigAPIProvider) {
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
    this.environmentProvider = environmentProvider;
    this.splashAnalyticsProvider = splashAnalyticsProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.updatePolicyProvider = updatePolicyProvider;
    this.deeplinkResolverInitializerProvider = deeplinkResolverInitializerProvider;
    this.findConfigurationUseCaseProvider = findConfigurationUseCaseProvider;
    this.saveConfigurationUseCaseProvider = saveConfigurationUseCaseProvider;
    this.onboardingDomainServiceProvider = onboardingDomainServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.remoteConfigAPIProvider = remoteConfigAPIProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface. It
   * forwards all twenty-four providers unchanged, in constructor order.
   */
  public static MembersInjector<ActivitySplash> create(Provider<BagDao> bagDaoProvider,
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
      Provider<Environment> environmentProvider, Provider<SplashAnalytics> splashAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AppUpdatePolicy> updatePolicyProvider,
      Provider<DeeplinkResolverInitializer> deeplinkResolverInitializerProvider,
      Provider<FindConfigurationUseCase> findConfigurationUseCaseProvider,
      Provider<SaveConfigurationUseCase> saveConfigurationUseCaseProvider,
      Provider<OnboardingDomainService> onboardingDomainServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<RemoteConfigAPI> remoteConfigAPIProvider) {
    return new ActivitySplash_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, environmentProvider, splashAnalyticsProvider, targetDestinationHelperProvider2, updatePolicyProvider, deeplinkResolverInitializerProvider, findConfigurationUseCaseProvider, saveConfigurationUseCaseProvider, onboardingDomainServiceProvider, workManagerProvider, remoteConfigAPIProvider);
  }

  /**
   * Base-class members are set before the splash-specific ones, so the inherited fields are
   * already populated when the subclass fields are written. Each provider here is called at most
   * once per injectMembers call.
   */
  @Override
  public void injectMembers(ActivitySplash instance) {
    // These calls run one after another, so a provider that throws stops injection partway and
    // leaves every later field unset.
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
    // Unlike its neighbours, this passes the provider itself rather than provider.get(), so no
    // TargetDestinationHelper is created here for the base activity.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // Splash-specific fields are written through this class's own static inject methods, not
    // through the base injector.
    injectEnvironment(instance, environmentProvider.get());
    injectSplashAnalytics(instance, splashAnalyticsProvider.get());
    // Uses the second provider. The base activity received the first one as a Provider above, so
    // the two targets are fed independently.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectUpdatePolicy(instance, updatePolicyProvider.get());
    injectDeeplinkResolverInitializer(instance, deeplinkResolverInitializerProvider.get());
    injectFindConfigurationUseCase(instance, findConfigurationUseCaseProvider.get());
    injectSaveConfigurationUseCase(instance, saveConfigurationUseCaseProvider.get());
    injectOnboardingDomainService(instance, onboardingDomainServiceProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    // Once this returns, all twenty-four targets are set, with the base activity's helper set only
    // as a provider.
    injectRemoteConfigAPI(instance, remoteConfigAPIProvider.get());
  }

  /**
   * Each static inject method assigns a single field and does nothing else. There is no null
   * check, so a null argument is stored as is. These fields must not be private, because this
   * separate class writes them directly.
   */
  public static void injectEnvironment(ActivitySplash instance, Environment environment) {
    instance.environment = environment;
  }

  /**
   * Public and static, so the same assignment can be done by hand, for example with a test double,
   * without building the whole injector.
   */
  public static void injectSplashAnalytics(ActivitySplash instance, SplashAnalytics splashAnalytics) {
    instance.splashAnalytics = splashAnalytics;
  }

  public static void injectTargetDestinationHelper(ActivitySplash instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  @ImmediateUpdate
  public static void injectUpdatePolicy(ActivitySplash instance, AppUpdatePolicy updatePolicy) {
    instance.updatePolicy = updatePolicy;
  }

  /**
   * Only stores the initializer reference; nothing is initialized at injection time.
   */
  public static void injectDeeplinkResolverInitializer(ActivitySplash instance,
      DeeplinkResolverInitializer deeplinkResolverInitializer) {
    instance.deeplinkResolverInitializer = deeplinkResolverInitializer;
  }

  public static void injectFindConfigurationUseCase(ActivitySplash instance,
      FindConfigurationUseCase findConfigurationUseCase) {
    instance.findConfigurationUseCase = findConfigurationUseCase;
  }

  public static void injectSaveConfigurationUseCase(ActivitySplash instance,
      SaveConfigurationUseCase saveConfigurationUseCase) {
    instance.saveConfigurationUseCase = saveConfigurationUseCase;
  }

  public static void injectOnboardingDomainService(ActivitySplash instance,
      OnboardingDomainService onboardingDomainService) {
    instance.onboardingDomainService = onboardingDomainService;
  }

  /**
   * Only assigns the WorkManager reference; no work is enqueued or configured here.
   */
  public static void injectWorkManager(ActivitySplash instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  /**
   * Same plain assignment as the others: a second call overwrites the previous value.
   */
  public static void injectRemoteConfigAPI(ActivitySplash instance,
      RemoteConfigAPI remoteConfigAPI) {
    instance.remoteConfigAPI = remoteConfigAPI;
  }
}
