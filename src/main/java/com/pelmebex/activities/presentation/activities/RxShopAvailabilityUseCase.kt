/*
 * Wraps the suspending shop-availability use case in an RxJava Single. The caller passes in both
 * the use case and its parameters, so the class holds no state of its own.
 */
package com.pelmebex.activities.presentation.activities

import com.pelmebex.activities.shoplocator.domain.usecase.GetShopsWithAvailabilityUseCase
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.error.asFeatureError

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins

import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class RxShopAvailabilityUseCase() {

    fun getAvailabilityUseCase(
        getShopsWithAvailabilityUseCase: GetShopsWithAvailabilityUseCase, params: GetShopsWithAvailabilityUseCase.Params
    ): Single<GetShopsWithAvailabilityUseCase.Response> {
        return rxSingle {
            getShopsWithAvailabilityUseCase(params).fold(
                onSuccess = { it },
                onFailure = { errorException ->
                    errorException.asFeatureError().let { mangoError ->
                        Timber.e("Something wrong has happened with rxSingle: %s", errorException.message)
                        // Before this throw, the error is logged and mapped to a feature error.
                        // rxSingle then delivers it as the Single's onError.
                        throw MangoErrorException(mangoError)
                    }
                }
            )
        }
    }

}
