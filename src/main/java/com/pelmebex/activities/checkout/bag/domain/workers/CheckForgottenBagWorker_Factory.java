/*
 * Builds CheckForgottenBagWorker from the context and worker parameters given at call time, plus a
 * use case and a notification helper taken from two providers. get pulls both dependencies from
 * the providers on every call and hands everything to newInstance, which calls the worker's
 * constructor directly. create only stores the providers, so nothing is resolved until get runs.
 */
package com.pelmebex.activities.checkout.bag.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelmebex.activities.checkout.bag.domain.usecases.CheckForgottenBagUseCase;
import com.pelmebex.activities.checkout.bag.presentation.ShoppingBagNotificationHelper;

import javax.inject.Provider;

public final class CheckForgottenBagWorker_Factory {
  private final Provider<CheckForgottenBagUseCase> checkForgottenBagUseCaseProvider;

  private final Provider<ShoppingBagNotificationHelper> shoppingBagNotificationHelperProvider;

  public CheckForgottenBagWorker_Factory(
      Provider<CheckForgottenBagUseCase> checkForgottenBagUseCaseProvider,
      Provider<ShoppingBagNotificationHelper> shoppingBagNotificationHelperProvider) {
    this.checkForgottenBagUseCaseProvider = checkForgottenBagUseCaseProvider;
    this.shoppingBagNotificationHelperProvider = shoppingBagNotificationHelperProvider;
  }

  /**
   * The provider lookups happen on each call, so whether the use case and helper are shared
   * between workers depends on how those providers are scoped.
   */
  public CheckForgottenBagWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, checkForgottenBagUseCaseProvider.get(), shoppingBagNotificationHelperProvider.get());
  }

  public static CheckForgottenBagWorker_Factory create(
      Provider<CheckForgottenBagUseCase> checkForgottenBagUseCaseProvider,
      Provider<ShoppingBagNotificationHelper> shoppingBagNotificationHelperProvider) {
    return new CheckForgottenBagWorker_Factory(checkForgottenBagUseCaseProvider, shoppingBagNotificationHelperProvider);
  }

  /**
   * The argument order must match the worker constructor: context, parameters, use case, then
   * notification helper.
   */
  public static CheckForgottenBagWorker newInstance(Context appContext, WorkerParameters params,
      CheckForgottenBagUseCase checkForgottenBagUseCase,
      ShoppingBagNotificationHelper shoppingBagNotificationHelper) {
    return new CheckForgottenBagWorker(appContext, params, checkForgottenBagUseCase, shoppingBagNotificationHelper);
  }
}
