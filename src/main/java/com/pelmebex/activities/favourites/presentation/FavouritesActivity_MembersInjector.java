/*
 * Fills the injectable fields of a FavouritesActivity from seventeen providers supplied through
 * create or the constructor. The providers are only stored at construction; nothing is resolved
 * until injectMembers runs. injectMembers first hands eight values to
 * BaseActivity_MembersInjector's static setters for the base-class fields, then uses this class's
 * own nine static setters for the activity's fields. Each call to injectMembers asks the providers
 * again, so one injector can fill many activity instances. Whether they share objects depends on
 * what each provider returns.
 */
package com.pelmebex.activities.favourites.presentation;

import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase;
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.domain.managers.FavouritesManager;
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so building the injector never creates any of the
 * dependencies. Their cost and failures show up only when injectMembers calls get.
 */
public final class FavouritesActivity_MembersInjector implements MembersInjector<FavouritesActivity> {



  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;


  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Typed NavigationRedirectSupport, and its value goes to the base class through
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;


  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * This provider is never resolved here. injectMembers passes the Provider object itself to the
   * base class, which decides when, and how often, to call get.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;


  private final Provider<FavouritesAnalytics> favouritesAnalyticsProvider;

  /**
   * Feeds the activity's favouritesDao field through injectFavouritesDao.
   */
  private final Provider<FavouritesDao> favouritesDaoProvider2;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider;

  private final Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider;

  /**
   * Same type as targetDestinationHelperProvider but a separate slot. It is resolved once per
   * injection with get, and the result lands in the activity's own targetDestinationHelper field,
   * not in the base class.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<AddItemToBagUseCase> addToBagUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  /**
   * Parameters are positional and two share a type (TargetDestinationHelper).
   * Swapping them still compiles but wires the wrong provider to the wrong field, so keep
   * this order identical in create and in the call below it.
   */
  public FavouritesActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FavouritesAnalytics> favouritesAnalyticsProvider,
      Provider<FavouritesDao> favouritesDaoProvider2,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AddItemToBagUseCase> addToBagUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    // Plain field stores with no null checks. A null provider is accepted here and fails only when
    // injectMembers calls get on it, or, for targetDestinationHelperProvider, when the base class
    // later uses it.
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.favouritesAnalyticsProvider = favouritesAnalyticsProvider;
    this.favouritesDaoProvider2 = favouritesDaoProvider2;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.getProductInfoUseCaseProvider = getProductInfoUseCaseProvider;
    this.checkBagLimitsUseCaseProvider = checkBagLimitsUseCaseProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.addToBagUseCaseProvider = addToBagUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
  }

  /**
   * Static factory that forwards all seventeen providers unchanged to the constructor and returns
   * the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<FavouritesActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FavouritesAnalytics> favouritesAnalyticsProvider,
      Provider<FavouritesDao> favouritesDaoProvider2,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<GetProductInfoUseCase> getProductInfoUseCaseProvider,
      Provider<CheckBagLimitsUseCase> checkBagLimitsUseCaseProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<AddItemToBagUseCase> addToBagUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider) {
    return new FavouritesActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, favouritesAnalyticsProvider, favouritesDaoProvider2, favouritesManagerProvider, getProductInfoUseCaseProvider, checkBagLimitsUseCaseProvider, targetDestinationHelperProvider2, addToBagUseCaseProvider, featureSwitchProvider, shoppingBagRepositoryProvider);
  }

  /**
   * Calls run top to bottom, with base-class fields first and then the activity's own fields. If
   * any get throws, the fields assigned before it stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(FavouritesActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike every other line here, this passes the provider rather than calling get, so no
    // TargetDestinationHelper is created during injection for the base class.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectFavouritesAnalytics(instance, favouritesAnalyticsProvider.get());
    injectFavouritesDao(instance, favouritesDaoProvider2.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectGetProductInfoUseCase(instance, getProductInfoUseCaseProvider.get());
    injectCheckBagLimitsUseCase(instance, checkBagLimitsUseCaseProvider.get());
    // This is where the second TargetDestinationHelper provider is resolved, as a concrete
    // instance for the subclass field.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectAddToBagUseCase(instance, addToBagUseCaseProvider.get());
    injectFeatureSwitch(instance, featureSwitchProvider.get());
    injectShoppingBagRepository(instance, shoppingBagRepositoryProvider.get());
  }

  /**
   * The static setters can be used on their own, without building an injector. Each is a single
   * direct assignment to a field on the activity, so those fields must stay visible to this
   * package. A null argument is stored as is.
   */
  public static void injectFavouritesAnalytics(FavouritesActivity instance,
      FavouritesAnalytics favouritesAnalytics) {
    instance.favouritesAnalytics = favouritesAnalytics;
  }

  public static void injectFavouritesDao(FavouritesActivity instance,
      FavouritesDao favouritesDao) {
    instance.favouritesDao = favouritesDao;
  }

  public static void injectFavouritesManager(FavouritesActivity instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectGetProductInfoUseCase(FavouritesActivity instance,
      GetProductInfoUseCase getProductInfoUseCase) {
    instance.getProductInfoUseCase = getProductInfoUseCase;
  }

  public static void injectCheckBagLimitsUseCase(FavouritesActivity instance,
      CheckBagLimitsUseCase checkBagLimitsUseCase) {
    instance.checkBagLimitsUseCase = checkBagLimitsUseCase;
  }

  /**
   * Writes the subclass's targetDestinationHelper field. The base class's provider-typed field is
   * set only through BaseActivity_MembersInjector.
   */
  public static void injectTargetDestinationHelper(FavouritesActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectAddToBagUseCase(FavouritesActivity instance,
      AddItemToBagUseCase addToBagUseCase) {
    instance.addToBagUseCase = addToBagUseCase;
  }

  public static void injectFeatureSwitch(FavouritesActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }

  public static void injectShoppingBagRepository(FavouritesActivity instance,
      ShoppingBagRepository shoppingBagRepository) {
    instance.shoppingBagRepository = shoppingBagRepository;
  }
}
