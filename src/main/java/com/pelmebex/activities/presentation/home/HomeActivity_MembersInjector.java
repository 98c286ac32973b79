/*
 * Dagger members injector for HomeActivity that holds seventeen providers and, in injectMembers,
 * writes the eight values meant for BaseActivity before HomeActivity's own nine. The first group
 * goes through BaseActivity_MembersInjector's static setters, the second through this class's
 * setters, which assign package-private HomeActivity fields directly. Each call resolves every
 * provider except the first TargetDestinationHelper one, which BaseActivity receives as the
 * Provider itself. Two providers share the TargetDestinationHelper type: one goes to BaseActivity
 * unresolved, the other is resolved into HomeActivity's own field, so their positions must not be
 * confused.
 */
package com.pelmebex.activities.presentation.home;

import com.pelmebex.activities.consent.domain.repository.ConsentRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.match.domain.feedback.FeedbackRepository;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics;
import com.pelmebex.activities.updateapp.domain.AppUpdateRepo;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.CamPermissionRoutingDelegateFactory;
import com.pelmebex.settings.domain.SettingsRepository;
import com.pelmebex.snackbar.manager.SnackbarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    /**
     * Providers are kept rather than values, so each injectMembers call resolves its own
     * instances.
     */
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

    /**
     * Typed as NavigationRedirectSupport but named for login; it feeds
     * BaseActivity_MembersInjector.injectLoginSupport.
     */
    private final Provider<NavigationRedirectSupport> loginSupportProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<TextFormatter> textFormatterProvider;

    private final Provider<PerformanceTracer> performanceTracerProvider;

    /**
     * Never resolved here: the Provider itself goes to BaseActivity, which then decides when, and
     * how often, get() is called on it.
     */
    private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

    private final Provider<FeedbackRepository> feedbackRepositoryProvider;

    /**
     * HomeActivity receives the factory object itself, not anything it produces.
     */
    private final Provider<CamPermissionRoutingDelegateFactory> camPermissionFactoryProvider;

    /**
     * One BottomBarVM is requested per injectMembers call and assigned straight into HomeActivity.
     */
    private final Provider<BottomBarVM> bottomBarVMProvider;

    /**
     * Second TargetDestinationHelper provider; unlike the first, it is resolved at injection time.
     */
    private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

    private final Provider<ConsentRepository> consentRepositoryProvider;

    private final Provider<FeatureSwitch> featureSwitchProvider;

    private final Provider<SalesforceAnalytics> salesforceAnalyticsProvider;

    private final Provider<SnackbarManager> snackbarManagerProvider;

    private final Provider<AppUpdateRepo> appUpdateRepoProvider;

    /**
     * Parameters are positional and only their generic types are checked, so the two
     * TargetDestinationHelper providers can be swapped without a compile error while changing
     * which binding each consumer gets.
     */
    public HomeActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
                                        Provider<UserRepository> userRepositoryProvider,
                                        Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
                                        Provider<NavigationRedirectSupport> loginSupportProvider,
                                        Provider<SettingsRepository> settingsRepositoryProvider,
                                        Provider<TextFormatter> textFormatterProvider,
                                        Provider<PerformanceTracer> performanceTracerProvider,
                                        Provider<TargetDestinationHelper> targetDestinationHelperProvider,
                                        Provider<FeedbackRepository> feedbackRepositoryProvider,
                                        Provider<CamPermissionRoutingDelegateFactory> camPermissionFactoryProvider,
                                        Provider<BottomBarVM> bottomBarVMProvider,
                                        Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
                                        Provider<ConsentRepository> consentRepositoryProvider,
                                        Provider<FeatureSwitch> featureSwitchProvider,
                                        Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
                                        Provider<SnackbarManager> snackbarManagerProvider,
                                        Provider<AppUpdateRepo> appUpdateRepoProvider) {
        // The constructor only stores providers; nothing is resolved until injectMembers runs.
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
        this.loginSupportProvider = loginSupportProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.performanceTracerProvider = performanceTracerProvider;
        this.targetDestinationHelperProvider = targetDestinationHelperProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.camPermissionFactoryProvider = camPermissionFactoryProvider;
        this.bottomBarVMProvider = bottomBarVMProvider;
        this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.featureSwitchProvider = featureSwitchProvider;
        this.salesforceAnalyticsProvider = salesforceAnalyticsProvider;
        this.snackbarManagerProvider = snackbarManagerProvider;
        this.appUpdateRepoProvider = appUpdateRepoProvider;
    }

    /**
     * Static factory mirroring the constructor argument for argument; any new provider must be
     * added in the same position to both.
     */
    public static MembersInjector<HomeActivity> create(
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
            Provider<NavigationRedirectSupport> loginSupportProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<TextFormatter> textFormatterProvider,
            Provider<PerformanceTracer> performanceTracerProvider,
            Provider<TargetDestinationHelper> targetDestinationHelperProvider,
            Provider<FeedbackRepository> feedbackRepositoryProvider,
            Provider<CamPermissionRoutingDelegateFactory> camPermissionFactoryProvider,
            Provider<BottomBarVM> bottomBarVMProvider,
            Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
            Provider<ConsentRepository> consentRepositoryProvider,
            Provider<FeatureSwitch> featureSwitchProvider,
            Provider<SalesforceAnalytics> salesforceAnalyticsProvider,
            Provider<SnackbarManager> snackbarManagerProvider,
            Provider<AppUpdateRepo> appUpdateRepoProvider) {
        return new HomeActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, feedbackRepositoryProvider, camPermissionFactoryProvider, bottomBarVMProvider, targetDestinationHelperProvider2, consentRepositoryProvider, featureSwitchProvider, salesforceAnalyticsProvider, snackbarManagerProvider, appUpdateRepoProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // Base-class values go first, then HomeActivity's own; a provider that throws stops
        // injection at that point, leaving every later field unset.
        BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
        // The login-named provider supplies BaseActivity's NavigationRedirectSupport, the same
        // type BaseDialogFragment and BaseFragment get injected.
        BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
        BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
        BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
        // Passes the provider, not its get() result, so no TargetDestinationHelper is created here
        // for BaseActivity.
        BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
        injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
        injectCamPermissionFactory(instance, camPermissionFactoryProvider.get());
        // BottomBarVM is built during injection, so its own dependencies must already be
        // resolvable when the activity is injected.
        injectBottomBarVM(instance, bottomBarVMProvider.get());
        // Uses the second provider, so HomeActivity's own helper need not be the instance
        // BaseActivity later gets from the first.
        injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
        injectConsentRepository(instance, consentRepositoryProvider.get());
        injectFeatureSwitch(instance, featureSwitchProvider.get());
        injectSalesforceAnalytics(instance, salesforceAnalyticsProvider.get());
        injectSnackbarManager(instance, snackbarManagerProvider.get());
        injectAppUpdateRepo(instance, appUpdateRepoProvider.get());
    }

    /**
     * Each setter from here on assigns one package-private HomeActivity field directly, so
     * HomeActivity must keep these fields non-private and in this package.
     */
    public static void injectFeedbackRepository(HomeActivity instance,
                                                FeedbackRepository feedbackRepository) {
        instance.feedbackRepository = feedbackRepository;
    }

    public static void injectCamPermissionFactory(HomeActivity instance,
                                                  CamPermissionRoutingDelegateFactory camPermissionFactory) {
        instance.camPermissionFactory = camPermissionFactory;
    }

    public static void injectBottomBarVM(HomeActivity instance, BottomBarVM bottomBarVM) {
        instance.bottomBarVM = bottomBarVM;
    }

    /**
     * Takes an already resolved helper, unlike BaseActivity's setter, which takes a Provider.
     */
    public static void injectTargetDestinationHelper(HomeActivity instance,
                                                     TargetDestinationHelper targetDestinationHelper) {
        instance.targetDestinationHelper = targetDestinationHelper;
    }

    public static void injectConsentRepository(HomeActivity instance,
                                               ConsentRepository consentRepository) {
        instance.consentRepository = consentRepository;
    }

    public static void injectFeatureSwitch(HomeActivity instance, FeatureSwitch featureSwitch) {
        instance.featureSwitch = featureSwitch;
    }

    public static void injectSalesforceAnalytics(HomeActivity instance,
                                                 SalesforceAnalytics salesforceAnalytics) {
        instance.salesforceAnalytics = salesforceAnalytics;
    }

    public static void injectSnackbarManager(HomeActivity instance,
                                             SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

    /**
     * Last field written; it is only set once every earlier provider has succeeded.
     */
    public static void injectAppUpdateRepo(HomeActivity instance, AppUpdateRepo appUpdateRepo) {
        instance.appUpdateRepo = appUpdateRepo;
    }
}
