/*
 * Adapts CommsBannerManager_Factory to the CommsBannerManager.Factory interface. Callers request a
 * manager with only a CoroutineScope, and create forwards that scope to the delegate's get.
 */
package com.pelmebex.activities.commsbanner.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommsBannerManager_Factory_Impl implements CommsBannerManager.Factory {
  private final CommsBannerManager_Factory delegateFactory;

  CommsBannerManager_Factory_Impl(CommsBannerManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommsBannerManager create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  /**
   * Both static methods wrap a new adapter around the given delegate in an InstanceFactory. One
   * returns it as a javax.inject Provider, the other as a dagger.internal Provider.
   */
  public static Provider<CommsBannerManager.Factory> create(
      CommsBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new CommsBannerManager_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommsBannerManager.Factory> createFactoryProvider(
      CommsBannerManager_Factory delegateFactory) {
    return InstanceFactory.create(new CommsBannerManager_Factory_Impl(delegateFactory));
  }
}
