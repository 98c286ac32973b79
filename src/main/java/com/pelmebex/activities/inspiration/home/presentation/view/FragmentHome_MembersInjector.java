/*
 * Fills the injectable fields of an existing FragmentHome instance instead of constructing one.
 * The constructor and create store sixteen providers, and injectMembers reads each one once and
 * hands the value to a per-field static setter. Fifteen of those setters are defined here and
 * assign a FragmentHome field directly. The navigation redirect support goes through
 * BaseFragment_MembersInjector instead. The setters are public and static, so a single field can
 * also be set on its own, and none of them checks for null, so a provider returning null leaves
 * that field null.
 */
package com.pelmebex.activities.inspiration.home.presentation.view;

import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM;
import com.pelmebex.activities.data.local.ShopsDao;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.ViewModelFactory;
import com.pelmebex.activities.presentation.di.ItemViewModelFactories;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.presentation.home.HomeAnalytics;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.client.preferences.UserSecuredData;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so one injector can be reused for many fragments, with every
 * injectMembers call fetching a fresh set of dependencies from them.
 */
public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<ShopManager> shopManagerProvider;

  private final Provider<HomeAnalytics> homeAnalyticsProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ItemViewModelFactories> itemViewModelFactoriesProvider;

  private final Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider;

  private final Provider<ShopsDao> shopsDaoProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<UserSecuredData> userSecuredDataProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  /**
   * All sixteen parameter types are distinct, so a caller cannot swap two arguments without a
   * compile error; the order must still match create, which forwards them positionally.
   */
  public FragmentHome_MembersInjector(Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ShopManager> shopManagerProvider, Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider,
      Provider<ShopsDao> shopsDaoProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ToolbarVM> toolbarVMProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.shopManagerProvider = shopManagerProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemViewModelFactoriesProvider = itemViewModelFactoriesProvider;
    this.commsBannerVMCreatorFactoryProvider = commsBannerVMCreatorFactoryProvider;
    this.shopsDaoProvider = shopsDaoProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.userSecuredDataProvider = userSecuredDataProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.toolbarVMProvider = toolbarVMProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers rely only on
   * injectMembers; it does nothing beyond calling the constructor.
   */
  public static MembersInjector<FragmentHome> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<ShopManager> shopManagerProvider, Provider<HomeAnalytics> homeAnalyticsProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ItemViewModelFactories> itemViewModelFactoriesProvider,
      Provider<CommsBannerVM.CreatorFactory> commsBannerVMCreatorFactoryProvider,
      Provider<ShopsDao> shopsDaoProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<UserSecuredData> userSecuredDataProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ToolbarVM> toolbarVMProvider) {
    return new FragmentHome_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, shopManagerProvider, homeAnalyticsProvider, mangoTrackerProvider, abTestingAnalyticProvider, featureSwitchProvider, viewModelFactoryProvider, itemViewModelFactoriesProvider, commsBannerVMCreatorFactoryProvider, shopsDaoProvider, targetDestinationHelperProvider, dialogDestinationsProvider, userSecuredDataProvider, preferencesHelperProvider, toolbarVMProvider);
  }

  /**
   * Until this runs, every field it sets still holds Java's default null, so the fragment must not
   * read them earlier. The providers are called one after another in the order below. If one
   * throws, the fields before it are already assigned and the rest are left untouched, so the
   * fragment ends up only partly injected.
   */
  @Override
  public void injectMembers(FragmentHome instance) {
    // The navigation field belongs to the base fragment, and how it is written is decided by its
    // injector, not here; the in-app messaging field is FragmentHome's own.
    injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    injectShopManager(instance, shopManagerProvider.get());
    injectHomeAnalytics(instance, homeAnalyticsProvider.get());
    injectMangoTracker(instance, mangoTrackerProvider.get());
    injectAbTestingAnalytic(instance, abTestingAnalyticProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemViewModelFactories(instance, itemViewModelFactoriesProvider.get());
    injectCommsBannerVMCreatorFactory(instance, commsBannerVMCreatorFactoryProvider.get());
    injectShopsDao(instance, shopsDaoProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectDialogDestinations(instance, dialogDestinationsProvider.get());
    injectUserSecuredData(instance, userSecuredDataProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // Written last; calling injectMembers a second time reassigns every field, with new or
    // identical objects depending on each provider's scope.
    injectToolbarVM(instance, toolbarVMProvider.get());
  }

  /**
   * Assigns the field directly from this class, so FragmentHome must declare inAppMessageInstance
   * with at least package access; any previous value is overwritten without a check.
   */
  public static void injectInAppMessageInstance(FragmentHome instance,
      InAppMessagingInstance inAppMessageInstance) {
    instance.inAppMessageInstance = inAppMessageInstance;
  }

  public static void injectShopManager(FragmentHome instance, ShopManager shopManager) {
    instance.shopManager = shopManager;
  }

  public static void injectHomeAnalytics(FragmentHome instance, HomeAnalytics homeAnalytics) {
    instance.homeAnalytics = homeAnalytics;
  }

  public static void injectMangoTracker(FragmentHome instance, MangoTracker mangoTracker) {
    instance.mangoTracker = mangoTracker;
  }

  public static void injectAbTestingAnalytic(FragmentHome instance,
      ABTestingAnalytic abTestingAnalytic) {
    instance.abTestingAnalytic = abTestingAnalytic;
  }

  /**
   * Like the other setters, this overwrites the field even when the same FeatureSwitch object is
   * passed again.
   */
  public static void injectFeatureSwitch(FragmentHome instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectViewModelFactory(FragmentHome instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectItemViewModelFactories(FragmentHome instance,
      ItemViewModelFactories itemViewModelFactories) {
    instance.itemViewModelFactories = itemViewModelFactories;
  }

  /**
   * The fragment receives the nested CreatorFactory type of CommsBannerVM, not a CommsBannerVM
   * instance.
   */
  public static void injectCommsBannerVMCreatorFactory(FragmentHome instance,
      CommsBannerVM.CreatorFactory commsBannerVMCreatorFactory) {
    instance.commsBannerVMCreatorFactory = commsBannerVMCreatorFactory;
  }

  public static void injectShopsDao(FragmentHome instance, ShopsDao shopsDao) {
    instance.shopsDao = shopsDao;
  }

  public static void injectTargetDestinationHelper(FragmentHome instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectDialogDestinations(FragmentHome instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  /**
   * Stores whatever UserSecuredData the provider returned; no copy is made here.
   */
  public static void injectUserSecuredData(FragmentHome instance, UserSecuredData userSecuredData) {
    instance.userSecuredData = userSecuredData;
  }

  public static void injectPreferencesHelper(FragmentHome instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * This field is the last one injectMembers fills, so once it is set, every field listed above
   * has been assigned.
   */
  public static void injectToolbarVM(FragmentHome instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }
}
