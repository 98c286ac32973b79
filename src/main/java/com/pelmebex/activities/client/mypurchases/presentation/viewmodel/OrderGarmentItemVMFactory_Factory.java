/*
 * Builds OrderGarmentItemVMFactory objects that receive their TargetDestinationHelper as a dagger
 * Lazy rather than as a resolved object, so the helper is fetched only when it is first used.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel;

import com.pelmebex.core.navigator.TargetDestinationHelper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderGarmentItemVMFactory_Factory implements Factory<OrderGarmentItemVMFactory> {
  private final Provider<TargetDestinationHelper> targetDestinationHelperLazyProvider;

  public OrderGarmentItemVMFactory_Factory(
      Provider<TargetDestinationHelper> targetDestinationHelperLazyProvider) {
    this.targetDestinationHelperLazyProvider = targetDestinationHelperLazyProvider;
  }

  @Override
  public OrderGarmentItemVMFactory get() {
    // DoubleCheck.lazy wraps the provider so that its get runs at most once, on the first
    // Lazy.get, and the result is cached under locking. A new Lazy is made on each call here, so
    // each built factory resolves its own helper.
    return newInstance(DoubleCheck.lazy(targetDestinationHelperLazyProvider));
  }

  public static OrderGarmentItemVMFactory_Factory create(
      Provider<TargetDestinationHelper> targetDestinationHelperLazyProvider) {
    return new OrderGarmentItemVMFactory_Factory(targetDestinationHelperLazyProvider);
  }

  public static OrderGarmentItemVMFactory newInstance(
      Lazy<TargetDestinationHelper> targetDestinationHelperLazy) {
    return new OrderGarmentItemVMFactory(targetDestinationHelperLazy);
  }
}
