/*
 * Fills the dependency fields of a FavouritesFragment from Dagger providers. The constructor or
 * the static create method stores the providers without resolving any of them. injectMembers then
 * calls get() on the providers in a fixed order and hands each result to a static setter that
 * assigns one field on the fragment. The navigation redirect field belongs to the base fragment,
 * so it is set through BaseFragment_MembersInjector. Each injectMembers call resolves its
 * providers again, so whether two fragments share an instance depends only on how each provider is
 * scoped.
 */
package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase;
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.fragments.BaseFragment_MembersInjector;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes straight into the fragment's fields from another class in the same package, so those
 * fields must not be private.
 */
public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<NavigationRedirectSupport> navigationRedirectSupportProvider;

  private final Provider<FavouritesAnalytics> favouritesAnalyticsProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AddItemToBagUseCase> addToBagUseCaseProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  /**
   * Only stores the providers; no get() runs here, so nothing is built or can fail until
   * injectMembers is called.
   */
  public FavouritesFragment_MembersInjector(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<FavouritesAnalytics> favouritesAnalyticsProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddItemToBagUseCase> addToBagUseCaseProvider,
      Provider<ToolbarVM> toolbarVMProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.navigationRedirectSupportProvider = navigationRedirectSupportProvider;
    this.favouritesAnalyticsProvider = favouritesAnalyticsProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.checkBagLimitsUseCaseProvider = checkBagLimitsUseCaseProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.addToBagUseCaseProvider = addToBagUseCaseProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  /**
   * Arguments are positional, but every parameter has a distinct type, so passing them in the
   * wrong order fails to compile.
   */
  public static MembersInjector<FavouritesFragment> create(
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<NavigationRedirectSupport> navigationRedirectSupportProvider,
      Provider<FavouritesAnalytics> favouritesAnalyticsProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AddItemToBagUseCase> addToBagUseCaseProvider,
      Provider<ToolbarVM> toolbarVMProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new FavouritesFragment_MembersInjector(inAppMessageInstanceProvider, navigationRedirectSupportProvider, favouritesAnalyticsProvider, favouritesDaoProvider, dialogDestinationsProvider, favouritesManagerProvider, userRepositoryProvider, getProductInfoUseCaseProvider, checkBagLimitsUseCaseProvider, targetDestinationHelperProvider, preferencesHelperProvider, addToBagUseCaseProvider, toolbarVMProvider, settingsRepositoryProvider, featureSwitchProvider, shoppingBagRepositoryProvider);
  }

  /**
   * Calling this twice on the same fragment resolves the providers again and overwrites every
   * field it sets with the new values.
   */
  @Override
  public void injectMembers(FavouritesFragment instance) {
    // The base fragment's field is set first, through the base class's injector, before the
    // fragment's own fields are set.
    BaseFragment_MembersInjector.injectNavigationRedirectSupport(instance, navigationRedirectSupportProvider.get());
    // Each get() runs at this point, so a provider that throws stops injection partway, and later
    // fields stay unset.
    injectFavouritesAnalytics(instance, favouritesAnalyticsProvider.get());
    injectFavouritesDao(instance, favouritesDaoProvider.get());
    injectDialogDestinations(instance, dialogDestinationsProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGetProductInfoUseCase(instance, getProductInfoUseCaseProvider.get());
    injectCheckBagLimitsUseCase(instance, checkBagLimitsUseCaseProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAddToBagUseCase(instance, addToBagUseCaseProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectShoppingBagRepository(instance, shoppingBagRepositoryProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so passing null leaves the field
   * null. Code can also call a setter on its own to put in a single ready-made value, such as a
   * test double.
   */
  public static void injectFavouritesAnalytics(FavouritesFragment instance,
      FavouritesAnalytics favouritesAnalytics) {
    instance.favouritesAnalytics = favouritesAnalytics;
  }

  public static void injectFavouritesDao(FavouritesFragment instance,
      FavouritesDao favouritesDao) {
    instance.favouritesDao = favouritesDao;
  }

  public static void injectDialogDestinations(FavouritesFragment instance,
      DialogDestinations dialogDestinations) {
    instance.dialogDestinations = dialogDestinations;
  }

  public static void injectFavouritesManager(FavouritesFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectUserRepository(FavouritesFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGetProductInfoUseCase(FavouritesFragment instance,
      GetProductInfoUseCase getProductInfoUseCase) {
    instance.getProductInfoUseCase = getProductInfoUseCase;
  }

  public static void injectCheckBagLimitsUseCase(FavouritesFragment instance,
      CheckBagLimitsUseCase checkBagLimitsUseCase) {
    instance.checkBagLimitsUseCase = checkBagLimitsUseCase;
  }

  public static void injectTargetDestinationHelper(FavouritesFragment instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectPreferencesHelper(FavouritesFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * The parameter and field are named addToBagUseCase while the type is AddItemToBagUseCase; the
   * assignment follows the fragment's field name.
   */
  public static void injectAddToBagUseCase(FavouritesFragment instance,
      AddItemToBagUseCase addToBagUseCase) {
    instance.addToBagUseCase = addToBagUseCase;
  }

  /**
   * Sets the toolbar view-model field; a value from an unscoped provider is a new instance for
   * each injectMembers call.
   */
  public static void injectToolbarVM(FavouritesFragment instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  public static void injectSettingsRepository(FavouritesFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * Sets the feature switch field. The fragment reads it only after injection, so a read that
   * comes earlier finds null.
   */
  public static void injectFeatureSwitch(FavouritesFragment instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  /**
   * This is the last setter that injectMembers calls, so the shopping bag repository is the final
   * field filled.
   */
  public static void injectShoppingBagRepository(FavouritesFragment instance,
      ShoppingBagRepository shoppingBagRepository) {
    instance.shoppingBagRepository = shoppingBagRepository;
  }
}
