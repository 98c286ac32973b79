/*
 * Implements the assisted factory for StartCheckForgottenBagWorker by delegating each create call
 * to StartCheckForgottenBagWorker_Factory. That factory adds the WorkManager dependency to the
 * caller's context and parameters. The static helpers wrap a new implementation in a provider that
 * returns that single instance.
 */
package com.pelmebex.activities.checkout.bag.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartCheckForgottenBagWorker_AssistedFactory_Impl implements StartCheckForgottenBagWorker_AssistedFactory {
  private final StartCheckForgottenBagWorker_Factory delegateFactory;

  StartCheckForgottenBagWorker_AssistedFactory_Impl(
      StartCheckForgottenBagWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartCheckForgottenBagWorker create(Context arg0, WorkerParameters arg1) {
    // The arguments go through unchanged, and every call results in a new worker.
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<StartCheckForgottenBagWorker_AssistedFactory> create(
      StartCheckForgottenBagWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartCheckForgottenBagWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Differs from the static create only in returning Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<StartCheckForgottenBagWorker_AssistedFactory> createFactoryProvider(
      StartCheckForgottenBagWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartCheckForgottenBagWorker_AssistedFactory_Impl(delegateFactory));
  }
}
