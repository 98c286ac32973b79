/*
 * Holds the fixed dependencies of OrderBannerManager and combines them with a CoroutineScope
 * supplied at call time. Unlike the other factories here it does not implement Factory: get takes
 * the scope as an argument, and the three providers are resolved again on each call before a new
 * manager is built. OrderBannerManager_Factory_Impl wraps this class to expose it through the
 * OrderBannerManager.Factory interface.
 */
package com.pelmebex.core.components.banners.order.manager;

import com.pelmebex.activities.client.mypurchases.domain.usecase.GetPurchaseBannerUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderBannerManager_Factory {
  private final Provider<GetPurchaseBannerUseCase> getPurchaseBannerUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OrderBannerManager_Factory(
      Provider<GetPurchaseBannerUseCase> getPurchaseBannerUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getPurchaseBannerUseCaseProvider = getPurchaseBannerUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * The caller owns the scope. It is passed through first, ahead of the injected values, matching
   * the constructor's parameter order.
   */
  public OrderBannerManager get(CoroutineScope scope) {
    return newInstance(scope, getPurchaseBannerUseCaseProvider.get(), userRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static OrderBannerManager_Factory create(
      Provider<GetPurchaseBannerUseCase> getPurchaseBannerUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OrderBannerManager_Factory(getPurchaseBannerUseCaseProvider, userRepositoryProvider, preferencesHelperProvider);
  }

  public static OrderBannerManager newInstance(CoroutineScope scope,
      GetPurchaseBannerUseCase getPurchaseBannerUseCase, UserRepository userRepository,
      PreferencesHelper preferencesHelper) {
    return new OrderBannerManager(scope, getPurchaseBannerUseCase, userRepository, preferencesHelper);
  }
}
