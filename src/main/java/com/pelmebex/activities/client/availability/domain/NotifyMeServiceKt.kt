/*
 * Adapts the suspend notify-me call to an RxJava 2 Single. A Right value becomes the success item,
 * and a Left error is thrown as MangoErrorException so that the Single fails.
 */
@file:JvmName("NotifyMeServiceKt")

package com.pelmebex.activities.client.availability.domain

import com.pelmebex.activities.client.availability.data.model.NotifyMeResponse
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.error.MangoErrorException
import com.pelmebex.activities.domain.usecase.Either
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

internal fun NotifyMeService.rxNotifyMe(email: String, clothRef: ClothingRef): Single<NotifyMeResponse> {
    return rxSingle {
        when (val response = sendRequestNotifyMe(email, clothRef)) {
            is Either.Right -> response.b
            is Either.Left -> {
                // Each Left installs a process-wide RxJavaPlugins error handler, replacing any
                // earlier one, so undeliverable errors are only logged.
                RxJavaPlugins.setErrorHandler {
                    Timber.e("Something wrong has happened with rxSingle on NotifyMeService: %s", it.message)
                }
                // Throwing inside rxSingle makes the Single emit onError with this exception.
                throw MangoErrorException(response.a)
            }
        }
    }
}
