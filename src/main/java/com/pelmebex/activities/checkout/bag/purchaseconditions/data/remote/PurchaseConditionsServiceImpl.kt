/*
 * Runs the purchase conditions call and folds every outcome into Either, so callers get a value
 * instead of an exception. Success needs exactly status 200 and a body. Any other status keeps its
 * code and message. A missing body or any thrown error becomes code -1.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote

import com.pelmebex.activities.domain.usecase.Either
import javax.inject.Inject
import timber.log.Timber

class PurchaseConditionsServiceImpl @Inject constructor(private val api: PurchaseConditionsAPI) :
    PurchaseConditionsService {

    override fun getPurchaseConditions(mangoCountryCode: String): Either<PurchaseConditionsService.ServiceError, PurchaseConditionsItemResponse> =
        try {
            // execute() blocks the calling thread until the server answers, so this must run off
            // the Android main thread.
            api.getPurchaseConditionsByCountry(PurchaseConditionsRequest(mangoCountryCode)).execute()
                .let { response ->
                    if (response.isSuccessful && response.code() == 200) {
                        response.body()?.let {
                            Either.Right(it)
                        } ?: Either.Left(
                            PurchaseConditionsService.ServiceError(
                                -1,
                                "Response with no body"
                            )
                        )
                    } else {
                        // A 2xx status other than 200, such as 204, also ends up here with its own
                        // code.
                        Either.Left(PurchaseConditionsService.ServiceError(response.code(), response.message()))
                    }
                }
        } catch (e: Throwable) {
            Timber.e(e, "Purchase Conditions fetch failed")
            Either.Left(PurchaseConditionsService.ServiceError(-1, "Error talking to the server: ${e.message}"))
        }
}
