/*
 * Adapts OrderBannerManager_Factory to the OrderBannerManager.Factory interface, so consumers can
 * call create(scope) without seeing the providers. Each create forwards the scope to the
 * delegate's get.
 */
package com.pelmebex.core.components.banners.order.manager;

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

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter every time. They differ only in the Provider type they return.
   */
  public static Provider<OrderBannerManager.Factory> create(
      OrderBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new OrderBannerManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderBannerManager.Factory> createFactoryProvider(
      OrderBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new OrderBannerManager_Factory_Impl(delegateFactory));
  }
}
