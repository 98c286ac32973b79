/*
 * Builds StartCheckForgottenBagWorker from a caller-supplied context and worker parameters, plus a
 * WorkManager taken from a provider. get fetches the WorkManager and passes all three to
 * newInstance, which calls the constructor.
 */
package com.pelmebex.activities.checkout.bag.domain.workers;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class StartCheckForgottenBagWorker_Factory {
  private final Provider<WorkManager> workManagerProvider;

  public StartCheckForgottenBagWorker_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  public StartCheckForgottenBagWorker get(Context appContext, WorkerParameters params) {
    // The WorkManager is fetched from the provider on every call rather than stored in this
    // factory, so the worker gets whatever instance the provider's binding yields at that moment.
    return newInstance(appContext, params, workManagerProvider.get());
  }

  public static StartCheckForgottenBagWorker_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new StartCheckForgottenBagWorker_Factory(workManagerProvider);
  }

  public static StartCheckForgottenBagWorker newInstance(Context appContext,
      WorkerParameters params, WorkManager workManager) {
    return new StartCheckForgottenBagWorker(appContext, params, workManager);
  }
}
