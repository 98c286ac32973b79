/*
 * Implements the assisted worker factory by forwarding each create call to
 * CheckForgottenBagWorker_Factory. That factory supplies the injected dependencies, while the
 * caller supplies the context and parameters. Two static helpers wrap a new implementation in a
 * provider that returns that single instance.
 */
package com.pelmebex.activities.checkout.bag.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckForgottenBagWorker_AssistedFactory_Impl implements CheckForgottenBagWorker_AssistedFactory {
  private final CheckForgottenBagWorker_Factory delegateFactory;

  CheckForgottenBagWorker_AssistedFactory_Impl(CheckForgottenBagWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckForgottenBagWorker create(Context arg0, WorkerParameters arg1) {
    // Both arguments pass through unchanged, and the delegate builds a new worker on every call.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<CheckForgottenBagWorker_AssistedFactory> create(
      CheckForgottenBagWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckForgottenBagWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as the static create, but typed to Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CheckForgottenBagWorker_AssistedFactory> createFactoryProvider(
      CheckForgottenBagWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckForgottenBagWorker_AssistedFactory_Impl(delegateFactory));
  }
}
