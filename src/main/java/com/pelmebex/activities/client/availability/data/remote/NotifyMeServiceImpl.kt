/*
 * Sends one notify-me request for a garment and turns every outcome into an Either. A missing size
 * gives a FeatureError before any network call. A Throwable from building or awaiting the call is
 * logged and wrapped in WrappedExceptionError. A response is returned as Right.
 */
package com.pelmebex.activities.client.availability.data.remote

import com.pelmebex.activities.client.availability.data.model.NotifyMeResponse
import com.pelmebex.activities.client.availability.domain.NotifyMeService
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.error.FeatureError
import com.pelmebex.activities.core.error.MangoError
import com.pelmebex.activities.core.error.WrappedExceptionError
import com.pelmebex.activities.core.networking.await
import com.pelmebex.activities.data.remote.Maps
import com.pelmebex.activities.domain.usecase.Either
import javax.inject.Inject
import timber.log.Timber

internal class NotifyMeServiceImpl @Inject constructor(
    private val notifyMeApi: NotifyMeApi
) : NotifyMeService {

    override suspend fun sendRequestNotifyMe(email: String, clothRef: ClothingRef): Either<MangoError, NotifyMeResponse> {
        return try {
            // Checked first because sizeId is turned into the talla query value, and calling
            // toString on null would send the text "null".
            if (clothRef.sizeId == null) return Either.Left(FeatureError("Size Id can not be null"))
            // The action goes into the form body through the Maps builder and also into the accion
            // query on the next line, with the email added under the mail key.
            val params = Maps.builder().action(ACTION_NOTIFY_ME).extraParams(PARAM_MAIL, email).params()
            val response = notifyMeApi.requestNotifyMe(ACTION_NOTIFY_ME, params, clothRef.reference, clothRef.colorId, clothRef.sizeId.toString()).await()
            Either.Right(response)
        } catch (exception: Throwable) {
            Timber.e(exception, "Error sending 'Notify me data'")
            return Either.Left(WrappedExceptionError(exception))
        }
    }

    companion object {
        private const val ACTION_NOTIFY_ME = "avisame"
        const val PARAM_MAIL = "mail"
    }
}
