/*
 * Fetches the last purchase from MyPurchasesService and returns it as an Either. On success the
 * purchase is wrapped in Result on the right side, and on any failure the left side holds
 * unknownFeatureError. The threading model is passed on to the base use case, and performWork
 * takes no parameter.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService
import com.pelmebex.activities.client.mypurchases.domain.model.LastPurchase
import com.pelmebex.activities.core.AppThreadingModel
import com.pelmebex.activities.core.error.FeatureError
import com.pelmebex.activities.core.error.unknownFeatureError
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.left
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.activities.domain.usecase.NoParameter

import javax.inject.Inject

import timber.log.Timber

class GetLastPurchaseAvailableUseCase
@Inject
constructor(
  appThreadingModel: AppThreadingModel,
  private val myPurchasesService: MyPurchasesService
) : BaseInlineCoroutineUseCase<NoParameter, FeatureError, GetLastPurchaseAvailableUseCase.Result>(
    appThreadingModel
) {
  override suspend fun performWork(params: NoParameter): Either<FeatureError, Result> {
    return try {
      val lastPurchase = myPurchasesService.getLastPurchase()
      right(Result(lastPurchase))
    } catch (error: Throwable) {
      // Every Throwable is logged and turned into the same unknownFeatureError, so callers cannot
      // tell one failure cause from another.
      Timber.e(error, "Failure getting last purchase available")
      left(unknownFeatureError)
    }
  }

  // Success value of performWork, which wraps the LastPurchase fetched from the service.
  data class Result(val lastPurchase: LastPurchase)
}
