/*
 * Builds OrderBannerManager objects from a coroutine scope supplied by the caller plus four
 * injected dependencies: a purchase-banner use case, the user repository, a preferences helper and
 * a tracker. The providers are stored when the factory is made, and get resolves all of them on
 * every call before passing them to newInstance along with the scope.
 * OrderBannerManager_Factory_Impl exposes this class through the manager's Factory interface.
 */
package com.pelmebex.activities.search.menu.presentation.manager;

import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseBannerUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.core.analytic.MangoTracker;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderBannerManager_Factory {
  private final Provider<GetPurchaseBannerUseCase> getPurchaseBannerUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MangoTracker> trackerProvider;

  public OrderBannerManager_Factory(
      Provider<GetPurchaseBannerUseCase> getPurchaseBannerUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MangoTracker> trackerProvider) {
    this.getPurchaseBannerUseCaseProvider = getPurchaseBannerUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Only the scope comes from the caller. Every call produces a new manager, and each of the four
   * providers is asked for a value again, so the scope determines the lifetime of that manager's
   * coroutine work.
   */
  public OrderBannerManager get(CoroutineScope scope) {
    return newInstance(scope, getPurchaseBannerUseCaseProvider.get(), userRepositoryProvider.get(), preferencesHelperProvider.get(), trackerProvider.get());
  }

  public static OrderBannerManager_Factory create(
      Provider<GetPurchaseBannerUseCase> getPurchaseBannerUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MangoTracker> trackerProvider) {
    return new OrderBannerManager_Factory(getPurchaseBannerUseCaseProvider, userRepositoryProvider, preferencesHelperProvider, trackerProvider);
  }

  /**
   * The argument order here must match both the OrderBannerManager constructor and the call in
   * get, because the values are passed through by position.
   */
  public static OrderBannerManager newInstance(CoroutineScope scope,
      GetPurchaseBannerUseCase getPurchaseBannerUseCase, UserRepository userRepository,
      PreferencesHelper preferencesHelper, MangoTracker tracker) {
    return new OrderBannerManager(scope, getPurchaseBannerUseCase, userRepository, preferencesHelper, tracker);
  }
}
