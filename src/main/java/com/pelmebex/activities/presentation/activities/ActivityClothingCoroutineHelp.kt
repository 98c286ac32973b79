/*
 * Wraps the suspending product-info use case in an RxJava Single. rxSingle runs the use case in a
 * coroutine. Success emits the garment, and failure is turned into a feature error and thrown, so
 * the Single ends in onError.
 */
package com.pelmebex.activities.presentation.activities

import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.error.MangoErrorException
import com.pelmebex.core.error.asFeatureError

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins

import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class ActivityClothingCoroutineHelp(private val productInfoUseCase: GetProductInfoUseCase) {

    fun getRxSingleProductInfo(clothingRef: ClothingRef): Single<ExtendedGarment> {
        return rxSingle {
            productInfoUseCase(clothingRef).fold(
                onSuccess = { it },

                onFailure = { error ->
                    error.asFeatureError().let { mangoError ->
                        RxJavaPlugins.setErrorHandler {
                            Timber.e("Something wrong has happened with rxSingle: %s", it.message)
                        }
                        // Throwing inside rxSingle is what turns the failed result into the
                        // Single's error signal.
                        throw MangoErrorException(mangoError)
                    }
                }

            )

        }
    }

}
