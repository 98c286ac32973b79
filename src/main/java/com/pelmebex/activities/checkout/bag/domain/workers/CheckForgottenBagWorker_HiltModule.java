package com.pelmebex.activities.checkout.bag.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the worker's assisted factory into the worker factory map, keyed by the
 * worker's class name.
 */
@dagger.Module
public interface CheckForgottenBagWorker_HiltModule {
  /**
   * This key must equal the worker's fully qualified class name. If the class is renamed and the
   * key is not, the lookup finds no factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.pelmebex.activities.checkout.bag.domain.workers.CheckForgottenBagWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CheckForgottenBagWorker_AssistedFactory factory);
}
