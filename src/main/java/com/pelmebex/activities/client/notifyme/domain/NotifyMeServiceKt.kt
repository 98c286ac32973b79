/*
 * Adapts the Either-returning sendRequestNotifyMe to RxJava. rxSingle runs it in a coroutine,
 * emits the response on Right, and fails the Single with a MangoErrorException carrying the error
 * on Left.
 */
@file:JvmName("NotifyMeServiceKt")

package com.pelmebex.activities.client.notifyme.domain

import com.pelmebex.activities.client.notifyme.data.model.NotifyMeResponse
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.MangoErrorException
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

fun NotifyMeService.rxNotifyMe(email: String, clothRef: ClothingRef): Single<NotifyMeResponse> =
    rxSingle {
        when (val result = sendRequestNotifyMe(email, clothRef)) {
            is Either.Left -> {
                // Installs a process-wide RxJava error handler before throwing, replacing any
                // earlier handler; errors that cannot reach a subscriber are then only logged.
                RxJavaPlugins.setErrorHandler {
                    Timber.e("Something wrong has happened with rxSingle on NotifyMeService: %s", it.message)
                }
                throw MangoErrorException(result.a)
            }
            is Either.Right -> result.b
        }
    }
