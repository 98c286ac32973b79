/*
 * Fills the injectable fields of a ChooseCountryActivity from providers stored when the injector
 * is built. injectMembers first sets the fields inherited from the base activity through the
 * static helpers of BaseActivity_MembersInjector, then sets the activity's own toolbarVM and
 * countriesVM fields through the two static helpers at the end of the class. Every provider but
 * one is resolved with get() at injection time; the target-destination helper's provider is passed
 * on unresolved, so the activity can call get() itself later.
 */
package com.pelmebex.activities.client.config.presentation.view;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM;
import com.pelmebex.activities.client.preferences.UserSecuredData;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCountryActivity_MembersInjector implements MembersInjector<ChooseCountryActivity> {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until injectMembers
   * runs. Each run calls get() again, so repeated injection may hand out new instances.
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
   * Its value ends up in the base activity's login-support field through injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * This is the only provider handed to the activity as-is instead of being resolved. The
   * TargetDestinationHelper is therefore created whenever the activity asks for it, not at
   * injection.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  /**
   * Supplies the ChooseCountryVM that ends up in the activity's countriesVM field.
   */
  private final Provider<ChooseCountryVM> countriesVMProvider;

  /**
   * Stores the seventeen providers one-to-one without calling any of them, so building the
   * injector creates no dependencies.
   */
  public ChooseCountryActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Picasso> picassoProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<ChooseCountryVM> countriesVMProvider) {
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
    this.countriesVMProvider = countriesVMProvider;
  }

  /**
   * Static entry point that passes its seventeen providers to the constructor in the same order
   * and returns the injector as a MembersInjector.
   */
  public static MembersInjector<ChooseCountryActivity> create(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Picasso> picassoProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<ToolbarVM> toolbarVMProvider, Provider<ChooseCountryVM> countriesVMProvider) {
    return new ChooseCountryActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, picassoProvider, preferencesHelperProvider, userSecuredDataProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, configRepoProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, toolbarVMProvider, countriesVMProvider);
  }

  /**
   * Base-class fields are set before the activity's own, so the two view models are the last
   * values assigned. All of these fields stay unset until this method has run.
   */
  @Override
  public void injectMembers(ChooseCountryActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // A ToolbarVM is resolved here separately from any other place one is injected. Whether the
    // activity shares an instance with its view model depends on the provider's scope.
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectCountriesVM(instance, countriesVMProvider.get());
  }

  /**
   * Assigns the field directly, so toolbarVM must stay accessible from this package; making it
   * private stops this helper from compiling.
   */
  public static void injectToolbarVM(ChooseCountryActivity instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  /**
   * Does the same direct assignment for the countriesVM field, which holds the ChooseCountryVM.
   */
  public static void injectCountriesVM(ChooseCountryActivity instance, ChooseCountryVM countriesVM) {
    instance.countriesVM = countriesVM;
  }
}
