/*
 * Fills the dependency fields of an ActivityGalleryClothingWithSection for Dagger. The
 * constructor, or create, stores fifteen providers. injectMembers resolves them and first sets the
 * fields declared on the base activity through BaseActivity_MembersInjector. It then sets the
 * activity's own toolbarVM field through injectToolbarVM. toolbarVM is the only field specific to
 * this activity; onCreate binds it to the layout and finishes the activity on its navigation
 * event.
 */
package com.pelmebex.activities.presentation.activities;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the providers, so one instance can inject many activities; each call asks
 * the providers again.
 */
public final class ActivityGalleryClothingWithSection_MembersInjector implements MembersInjector<ActivityGalleryClothingWithSection> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  /**
   * Feeds the toolbarVM field, which onCreate needs non-null when it calls binding.setToolbarModel
   * and subscribes to the navigation event.
   */
  private final Provider<ToolbarVM> toolbarVMProvider;

  /**
   * Arguments are stored by position into fields of the same name. The fourteen base-class
   * providers come first and toolbarVMProvider comes last, the same order create uses.
   */
  public ActivityGalleryClothingWithSection_MembersInjector(Provider<BagDao> bagDaoProvider,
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
      Provider<ToolbarVM> toolbarVMProvider) {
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
    this.toolbarVMProvider = toolbarVMProvider;
  }

  /**
   * Static factory with the constructor's parameter list in the same order; it adds nothing but
   * the construction.
   */
  public static MembersInjector<ActivityGalleryClothingWithSection> create(
      Provider<BagDao> bagDaoProvider, Provider<FavouritesDao> favouritesDaoProvider,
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
      Provider<ToolbarVM> toolbarVMProvider) {
    return new ActivityGalleryClothingWithSection_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, toolbarVMProvider);
  }

  /**
   * Calls get() on each resolved provider once per injection. If one throws, fields set by earlier
   * lines stay set and later ones stay unset.
   */
  @Override
  public void injectMembers(ActivityGalleryClothingWithSection instance) {
    // Base-class fields come first, through the shared static setters that other activity
    // injectors, such as the clothing detail one, also call.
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
    // Passed unresolved, so the base activity gets a Provider<TargetDestinationHelper> rather than
    // an instance, as in the clothing detail injector.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    BaseActivity_MembersInjector.injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    // The one subclass field: the resolved ToolbarVM is written straight into the activity.
    injectToolbarVM(instance, toolbarVMProvider.get());
  }

  /**
   * Public and static, so it can be used without an injector instance. It writes the non-private
   * toolbarVM field directly, with no null check.
   */
  public static void injectToolbarVM(ActivityGalleryClothingWithSection instance,
      ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }
}
