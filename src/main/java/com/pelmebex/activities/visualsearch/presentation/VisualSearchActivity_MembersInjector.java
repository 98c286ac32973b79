/*
 * Fills a VisualSearchActivity's fields from eighteen providers under Dagger's MembersInjector
 * contract. The constructor only stores the providers. Each injectMembers call then takes a value
 * from each provider but one and hands it to a static setter. The base activity's setters run
 * first, then the toolbar setter of the fragment-hosting base, and last the three fields declared
 * on the visual search activity itself. The static setters in this class can also be called on
 * their own to assign a single field.
 */
package com.pelmebex.activities.visualsearch.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM;
import com.pelmebex.core.client.preferences.UserSecuredData;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.BaseActivityWithFragment_MembersInjector;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.util.CamPermissionRoutingDelegateFactory;
import com.pelmebex.core.util.RemoteConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are the only state, so one instance can inject any number of activities. Each
 * injection asks the providers again, and their scopes decide whether that yields new or shared
 * objects.
 */
public final class VisualSearchActivity_MembersInjector implements MembersInjector<VisualSearchActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Named for login support but typed as NavigationRedirectSupport; its value goes to the base
   * activity's injectLoginSupport setter.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * This is the one provider that injectMembers hands over itself instead of calling get, so no
   * helper is created during injection.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  /**
   * Supplies the value that injectOptions stores in the activity's options field.
   */
  private final Provider<VisualSearchOptions> optionsProvider;

  private final Provider<ShopChooserVM> shopChooserVMProvider;

  private final Provider<CamPermissionRoutingDelegateFactory> camPermissionFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency; values are requested in injectMembers.
   */
  public VisualSearchActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<ToolbarVM> toolbarVMProvider, Provider<VisualSearchOptions> optionsProvider,
      Provider<ShopChooserVM> shopChooserVMProvider,
      Provider<CamPermissionRoutingDelegateFactory> camPermissionFactoryProvider) {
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
    this.toolbarVMProvider = toolbarVMProvider;
    this.optionsProvider = optionsProvider;
    this.shopChooserVMProvider = shopChooserVMProvider;
    this.camPermissionFactoryProvider = camPermissionFactoryProvider;
  }

  /**
   * Forwards all eighteen providers unchanged and in the same order to the constructor.
   */
  public static MembersInjector<VisualSearchActivity> create(Provider<BagDao> bagDaoProvider,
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
      Provider<ToolbarVM> toolbarVMProvider, Provider<VisualSearchOptions> optionsProvider,
      Provider<ShopChooserVM> shopChooserVMProvider,
      Provider<CamPermissionRoutingDelegateFactory> camPermissionFactoryProvider) {
    return new VisualSearchActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userSecuredDataProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, toolbarVMProvider, optionsProvider, shopChooserVMProvider, camPermissionFactoryProvider);
  }

  @Override
  public void injectMembers(VisualSearchActivity instance) {
    // Each get happens right before its assignment, in the order written. If a provider throws,
    // the fields set earlier stay set and the later ones stay untouched.
    BaseActivity_MembersInjector.injectBagDao(instance, bagDaoProvider.get());
    BaseActivity_MembersInjector.injectFavouritesDao(instance, favouritesDaoProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserSecuredData(instance, userSecuredDataProvider.get());
    BaseActivity_MembersInjector.injectBagAnalytics(instance, bagAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectDialogDestinations(instance, dialogDestinationsProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The setter takes the provider itself, leaving the activity to call get whenever it needs a
    // helper.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // The toolbar view model goes through the injector of BaseActivityWithFragment, the superclass
    // Hilt_VisualSearchActivity extends.
    BaseActivityWithFragment_MembersInjector.injectToolbarVM(instance, toolbarVMProvider.get());
    // The last three fields belong to VisualSearchActivity and use this class's own static
    // setters.
    injectOptions(instance, optionsProvider.get());
    injectShopChooserVM(instance, shopChooserVMProvider.get());
    injectCamPermissionFactory(instance, camPermissionFactoryProvider.get());
  }

  /**
   * Writes the field directly, so options cannot be private and must be visible from this package;
   * a null argument is stored as given.
   */
  public static void injectOptions(VisualSearchActivity instance, VisualSearchOptions options) {
    instance.options = options;
  }

  public static void injectShopChooserVM(VisualSearchActivity instance, ShopChooserVM shopChooserVM) {
    instance.shopChooserVM = shopChooserVM;
  }

  /**
   * Like the other two setters, it assigns without any check and overwrites any earlier value.
   */
  public static void injectCamPermissionFactory(VisualSearchActivity instance,
      CamPermissionRoutingDelegateFactory camPermissionFactory) {
    instance.camPermissionFactory = camPermissionFactory;
  }
}
