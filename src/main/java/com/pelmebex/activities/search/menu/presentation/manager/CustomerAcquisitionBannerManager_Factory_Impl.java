/*
 * Adapts CustomerAcquisitionBannerManager_Factory to the manager's Factory interface, so callers
 * can obtain a manager by passing only a scope and a snackbar callback. Each call to create
 * forwards to the delegate's get, which resolves the injected dependencies at that moment. The two
 * static methods wrap one adapter in an InstanceFactory, which returns that same adapter on every
 * get.
 */
package com.pelmebex.activities.search.menu.presentation.manager;

import com.pelmebex.activities.search.menu.presentation.SnackbarState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CustomerAcquisitionBannerManager_Factory_Impl implements CustomerAcquisitionBannerManager.Factory {
  private final CustomerAcquisitionBannerManager_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains adapters through the static methods
   * below.
   */
  CustomerAcquisitionBannerManager_Factory_Impl(
      CustomerAcquisitionBannerManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomerAcquisitionBannerManager create(CoroutineScope scope,
      Function1<? super SnackbarState, Unit> snackbarProvider) {
    return delegateFactory.get(scope, snackbarProvider);
  }

  /**
   * This method and createFactoryProvider build the same kind of wrapper and differ only in the
   * declared Provider type, javax.inject or dagger.internal.
   */
  public static Provider<CustomerAcquisitionBannerManager.Factory> create(
      CustomerAcquisitionBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerAcquisitionBannerManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CustomerAcquisitionBannerManager.Factory> createFactoryProvider(
      CustomerAcquisitionBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new CustomerAcquisitionBannerManager_Factory_Impl(delegateFactory));
  }
}
