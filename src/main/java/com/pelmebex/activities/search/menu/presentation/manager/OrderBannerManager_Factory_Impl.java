/*
 * Exposes OrderBannerManager_Factory through the manager's Factory interface, so callers only need
 * to pass a coroutine scope. create forwards each request to the delegate. The static helpers wrap
 * one adapter in an InstanceFactory, so every injection point receives that same adapter.
 */
package com.pelmebex.activities.search.menu.presentation.manager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderBannerManager_Factory_Impl implements OrderBannerManager.Factory {
  private final OrderBannerManager_Factory delegateFactory;

  OrderBannerManager_Factory_Impl(OrderBannerManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderBannerManager create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  public static Provider<OrderBannerManager.Factory> create(
      OrderBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new OrderBannerManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderBannerManager.Factory> createFactoryProvider(
      OrderBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new OrderBannerManager_Factory_Impl(delegateFactory));
  }
}
