/*
 * Fills the @Inject fields of FeedbackDiscountCardActivity and of its BaseActivity parent from
 * seventeen providers. injectMembers first sets the inherited members through
 * BaseActivity_MembersInjector. It then sets the activity's own three fields through the static
 * inject methods at the end. The providers it uses are resolved with get() once per call, except
 * targetDestinationHelperProvider, which is handed over unresolved.
 */
package com.pelmebex.activities.client.discount.presentation.view;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.settings.domain.SettingsRepository;
import com.pelmebex.activities.client.discount.analytic.DiscountAnalytics;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.client.preferences.UserSecuredData;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackDiscountCardActivity_MembersInjector implements MembersInjector<FeedbackDiscountCardActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  // Resolves the NavigationRedirectSupport that injectLoginSupport installs on the base activity.
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // Feeds the base class, which receives this Provider itself rather than an instance.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<DiscountAnalytics> discountAnalyticsProvider;

  // Feeds the activity's own targetDestinationHelper field. It has the same type as the inherited
  // provider but is resolved eagerly in injectMembers, so whether both give one object depends on
  // the binding's scope.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  // Providers are taken by position. The two TargetDestinationHelper providers share a type, so
  // swapping them still compiles but feeds the base class and the activity from each other's
  // bindings.
  public FeedbackDiscountCardActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<DiscountAnalytics> discountAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.discountAnalyticsProvider = discountAnalyticsProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  // Returns the MembersInjector interface, so callers only see injectMembers. It takes the same
  // argument order as the constructor.
  public static MembersInjector<FeedbackDiscountCardActivity> create(
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<DiscountAnalytics> discountAnalyticsProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new FeedbackDiscountCardActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userSecuredDataProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, discountAnalyticsProvider, targetDestinationHelperProvider2, featureSwitchProvider);
  }

  @Override
  public void injectMembers(FeedbackDiscountCardActivity instance) {
    // Inherited fields are set first, then the activity's own. Each get() may create a new object
    // or return a shared one, depending on the binding's scope.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider, not its value, so the base class decides when to resolve it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The activity reads discountAnalytics and targetDestinationHelper in onResume and in its
    // navigation callbacks, so these writes must happen before those run.
    injectDiscountAnalytics(instance, discountAnalyticsProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
  }

  // Static, so the field can be set without building the injector. It writes the package-private
  // @Inject field directly, which requires this class to sit in the activity's package.
  public static void injectDiscountAnalytics(FeedbackDiscountCardActivity instance,
      DiscountAnalytics discountAnalytics) {
    instance.discountAnalytics = discountAnalytics;
  }

  public static void injectTargetDestinationHelper(FeedbackDiscountCardActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  // A plain field write with no null check, like the other setters, so whatever the provider
  // returns is stored as is.
  public static void injectFeatureSwitch(FeedbackDiscountCardActivity instance,
      FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
