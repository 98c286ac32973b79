/*
 * Fills the injectable fields of a BaseActivityWithFragment with values from sixteen Dagger
 * providers. The providers come in through the constructor or the static create method and are
 * kept as they are. They are only resolved when injectMembers runs. That method passes fifteen of
 * them to BaseActivity_MembersInjector's static setters for the inherited fields, then sets the
 * subclass's own toolbarVM through injectToolbarVM. The target-destination helper is the only
 * dependency handed over as its provider instead of as a resolved value.
 */
package com.pelmebex.activities.core.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.activities.core.debug.PerformanceTracer;
import com.pelmebex.activities.core.navigator.DialogDestinations;
import com.pelmebex.activities.core.navigator.NavigationRedirectSupport;
import com.pelmebex.activities.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.core.presentation.formatter.TextFormatter;
import com.pelmebex.activities.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.activities.core.util.RemoteConfigManager;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityWithFragment_MembersInjector implements MembersInjector<BaseActivityWithFragment> {
  /**
   * Every field holds a provider, not a value, so nothing is created until injectMembers runs.
   * Each field is final and set once by the constructor.
   */
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Provides the NavigationRedirectSupport that injectMembers hands to the base class's
   * injectLoginSupport setter.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Kept and forwarded as a provider, so the activity can ask it for a TargetDestinationHelper
   * when it needs one instead of getting one at injection time.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  /**
   * Stores the providers without calling any of them, so building the injector does no dependency
   * work.
   */
  public BaseActivityWithFragment_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Picasso> picassoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider, Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<ToolbarVM> toolbarVMProvider) {
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.picassoProvider = picassoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.configRepoProvider = configRepoProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.toolbarVMProvider = toolbarVMProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It caches nothing, so each call
   * returns a separate injector holding the given providers.
   */
  public static MembersInjector<BaseActivityWithFragment> create(
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Picasso> picassoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider, Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<ToolbarVM> toolbarVMProvider) {
    return new BaseActivityWithFragment_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, picassoProvider, preferencesHelperProvider, userSecuredDataProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, configRepoProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, toolbarVMProvider);
  }

  /**
   * Calls get() on fifteen providers on every call. Two injected activities therefore share
   * objects or get separate ones depending on how each provider is scoped. Inherited fields are
   * set first through BaseActivity_MembersInjector, and the subclass field is set last.
   */
  @Override
  public void injectMembers(BaseActivityWithFragment instance) {
    BaseActivity_MembersInjector.injectBagDao(instance, bagDaoProvider.get());
    BaseActivity_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserSecuredData(instance, userSecuredDataProvider.get());
    BaseActivity_MembersInjector.injectBagAnalytics(instance, bagAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectDialogDestinations(instance, dialogDestinationsProvider.get());
    BaseActivity_MembersInjector.injectConfigRepo(instance, configRepoProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider itself, not its value, to match the base setter, so no helper is created
    // at this point.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // toolbarVM is the only field owned by this subclass. It is set through the static helper
    // below, which other callers can use the same way.
    injectToolbarVM(instance, toolbarVMProvider.get());
  }

  /**
   * Assigns the field directly, which works because injector and activity share a package and
   * toolbarVM is not private. A null argument is stored as it is.
   */
  public static void injectToolbarVM(BaseActivityWithFragment instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }
}
