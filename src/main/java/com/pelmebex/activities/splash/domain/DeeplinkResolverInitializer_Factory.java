/*
 * Supplies DeeplinkResolverInitializer with seventeen dependencies, sixteen of them passed as
 * providers rather than instances. get() hands the stored providers straight to newInstance and
 * calls get() on the PreferencesHelper provider alone, so building the initializer resolves only
 * that dependency. Each other dependency is resolved when the initializer calls get() on its
 * provider. For an unscoped binding, every such call builds a fresh instance. The constructor and
 * create() only store the providers, in the order newInstance expects.
 */
package com.pelmebex.activities.splash.domain;

import androidx.work.WorkManager;

import com.pelmebex.activities.client.loyalty.domain.usecases.ApplyFirstLoginLikesUseCase;
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inspiration.home.domain.RemoveFileHomesUseCase;
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase;
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository;
import com.pelmebex.activities.shortcuts.ShortcutHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.oauth.domain.repository.OAuthRepository;
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase;
import com.pelmebex.oauth.domain.usecase.GetAnonymousToken;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverInitializer_Factory implements Factory<DeeplinkResolverInitializer> {
  private final Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider;

  private final Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCaseProvider;

  private final Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OAuthRepository> oAuthRepositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<MyPurchasesBannerRepository> myPurchasesBannerRepositoryProvider;

  /**
   * Resolving this provider also pulls the Context, SettingsRepository and PreferencesHelper that
   * ShortcutHelper's constructor takes, as ShortcutHelper_Factory shows.
   */
  private final Provider<ShortcutHelper> shortcutHelperProvider;

  /**
   * The only field that get() resolves right away, so a failure while building PreferencesHelper
   * surfaces when the initializer is created rather than later.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  /**
   * Holds the Provider<WorkManager> that newInstance receives under the parameter name
   * workManagerProvider.
   */
  private final Provider<WorkManager> workManagerProviderProvider;

  private final Provider<RemoveFileHomesUseCase> removeFileHomesUseCaseProvider;

  private final Provider<GetAnonymousToken> getAnonymousTokenProvider;

  private final Provider<ShoppingBagRepository> shoppingBagRepositoryProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Stores all seventeen providers without calling any of them, so constructing the factory
   * touches no dependency.
   */
  public DeeplinkResolverInitializer_Factory(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCaseProvider,
      Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MyPurchasesBannerRepository> myPurchasesBannerRepositoryProvider,
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<WorkManager> workManagerProviderProvider,
      Provider<RemoveFileHomesUseCase> removeFileHomesUseCaseProvider,
      Provider<GetAnonymousToken> getAnonymousTokenProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    // Nothing is checked here. A null PreferencesHelper provider fails in get(), while any other
    // null provider is handed to the initializer and shows up only when it is used.
    this.setSelectedShopUseCaseProvider = setSelectedShopUseCaseProvider;
    this.applyFirstLoginLikesUseCaseProvider = applyFirstLoginLikesUseCaseProvider;
    this.getDeepLinkInfoUseCaseProvider = getDeepLinkInfoUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthRepositoryProvider = oAuthRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.myPurchasesBannerRepositoryProvider = myPurchasesBannerRepositoryProvider;
    this.shortcutHelperProvider = shortcutHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
    this.workManagerProviderProvider = workManagerProviderProvider;
    this.removeFileHomesUseCaseProvider = removeFileHomesUseCaseProvider;
    this.getAnonymousTokenProvider = getAnonymousTokenProvider;
    this.shoppingBagRepositoryProvider = shoppingBagRepositoryProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public DeeplinkResolverInitializer get() {
    // Only preferencesHelperProvider.get() appears in this call; the other sixteen pass through as
    // Provider objects. The initializer can therefore defer each lookup until it needs it, and a
    // dependency it never asks for is never built.
    return newInstance(setSelectedShopUseCaseProvider, applyFirstLoginLikesUseCaseProvider,
        getDeepLinkInfoUseCaseProvider, settingsRepositoryProvider, userRepositoryProvider,
        oAuthRepositoryProvider, logoutUseCaseProvider, myPurchasesBannerRepositoryProvider,
        shortcutHelperProvider, preferencesHelperProvider.get(), refreshCustomerDataUseCaseProvider,
        workManagerProviderProvider, removeFileHomesUseCaseProvider, getAnonymousTokenProvider,
        shoppingBagRepositoryProvider, getAccessTokenUseCaseProvider, featureSwitchProvider);
  }

  /**
   * Returns a new factory on every call, with no cached instance, unlike the holder-based
   * KeyModule factories. The argument order matches the constructor.
   */
  public static DeeplinkResolverInitializer_Factory create(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCaseProvider,
      Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCaseProvider,
      Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthRepository> oAuthRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MyPurchasesBannerRepository> myPurchasesBannerRepositoryProvider,
      Provider<ShortcutHelper> shortcutHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<WorkManager> workManagerProviderProvider,
      Provider<RemoveFileHomesUseCase> removeFileHomesUseCaseProvider,
      Provider<GetAnonymousToken> getAnonymousTokenProvider,
      Provider<ShoppingBagRepository> shoppingBagRepositoryProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new DeeplinkResolverInitializer_Factory(setSelectedShopUseCaseProvider,
        applyFirstLoginLikesUseCaseProvider, getDeepLinkInfoUseCaseProvider,
        settingsRepositoryProvider, userRepositoryProvider, oAuthRepositoryProvider,
        logoutUseCaseProvider, myPurchasesBannerRepositoryProvider, shortcutHelperProvider,
        preferencesHelperProvider, refreshCustomerDataUseCaseProvider, workManagerProviderProvider,
        removeFileHomesUseCaseProvider, getAnonymousTokenProvider, shoppingBagRepositoryProvider,
        getAccessTokenUseCaseProvider, featureSwitchProvider);
  }

  /**
   * The tenth parameter is the resolved PreferencesHelper, and the rest are providers. This lets
   * code that already holds them build the initializer without a factory instance.
   */
  public static DeeplinkResolverInitializer newInstance(
      Provider<SetSelectedShopUseCase> setSelectedShopUseCase,
      Provider<ApplyFirstLoginLikesUseCase> applyFirstLoginLikesUseCase,
      Provider<GetDeepLinkInfoUseCase> getDeepLinkInfoUseCase,
      Provider<SettingsRepository> settingsRepository, Provider<UserRepository> userRepository,
      Provider<OAuthRepository> oAuthRepository, Provider<LogoutUseCase> logoutUseCase,
      Provider<MyPurchasesBannerRepository> myPurchasesBannerRepository,
      Provider<ShortcutHelper> shortcutHelper, PreferencesHelper preferencesHelper,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCase,
      Provider<WorkManager> workManagerProvider,
      Provider<RemoveFileHomesUseCase> removeFileHomesUseCase,
      Provider<GetAnonymousToken> getAnonymousToken,
      Provider<ShoppingBagRepository> shoppingBagRepository,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCase,
      Provider<FeatureSwitch> featureSwitch) {
    // Arguments are forwarded by position. Two arguments with the same Provider type swapped here
    // would still compile, so their order must match the DeeplinkResolverInitializer constructor
    // exactly.
    return new DeeplinkResolverInitializer(setSelectedShopUseCase, applyFirstLoginLikesUseCase,
        getDeepLinkInfoUseCase, settingsRepository, userRepository, oAuthRepository, logoutUseCase,
        myPurchasesBannerRepository, shortcutHelper, preferencesHelper, refreshCustomerDataUseCase,
        workManagerProvider, removeFileHomesUseCase, getAnonymousToken, shoppingBagRepository,
        getAccessTokenUseCase, featureSwitch);
  }
}
