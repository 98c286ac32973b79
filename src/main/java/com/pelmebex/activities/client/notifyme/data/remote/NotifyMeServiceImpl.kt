/*
 * Sends notify-me requests through NotifyMeApi in two variants: one returns the outcome as an
 * Either, the other lets failures propagate to its caller. Both build the same form body with the
 * action and mail fields, pass the action again as a query, and suspend on await until the call
 * completes.
 */
package com.pelmebex.activities.client.notifyme.data.remote

import com.pelmebex.activities.client.notifyme.data.model.NotifyMeResponse
import com.pelmebex.activities.client.notifyme.domain.NotifyMeService
import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.MangoError
import com.pelmebex.core.error.SizeIdNullError
import com.pelmebex.core.error.WrappedExceptionError
import com.pelmebex.core.network.await
import timber.log.Timber
import javax.inject.Inject

class NotifyMeServiceImpl @Inject constructor(
    private val notifyMeApi: NotifyMeApi
) : NotifyMeService {

    override suspend fun sendRequestNotifyMe(
        email: String,
        clothRef: ClothingRef
    ): Either<MangoError, NotifyMeResponse> {
        return try {
            // A missing size ends the request before any network call and comes back as a Left
            // rather than an exception.
            val fixedSizeId = clothRef.sizeId ?: return Either.Left(SizeIdNullError())
            val params = Maps.builder()
                .action(NotifyMeApi.ACTION_VALUE)
                .extraParams(PARAM_MAIL, email)
                .params()
            val call = notifyMeApi.requestNotifyMe(
                NotifyMeApi.ACTION_VALUE,
                params,
                clothRef.reference,
                clothRef.colorId,
                fixedSizeId.toString()
            )
            val response = call.await()
            Either.Right(response)
        } catch (exception: Throwable) {
            Timber.e(exception, "Error sending 'Notify me data'")
            Either.Left(WrappedExceptionError(exception))
        }
    }

    /**
     * Unlike sendRequestNotifyMe, this discards the response, and exceptions from await propagate
     * to the caller. The email may be null and is handed to extraParams as is.
     */
    override suspend fun requestNotifyMe(
        email: String?,
        reference: String,
        colorId: String,
        sizeId: String
    ) {
        val params = Maps.builder()
            .action(NotifyMeApi.ACTION_VALUE)
            .extraParams(PARAM_MAIL, email)
            .params()
        notifyMeApi.requestNotifyMe(
            NotifyMeApi.ACTION_VALUE,
            params,
            reference,
            colorId,
            sizeId
        ).await()
    }

    companion object {
        private const val ACTION_NOTIFY_ME = "avisame"

        /**
         * Form field name under which the email is sent in the body.
         */
        const val PARAM_MAIL = "mail"
    }
}
