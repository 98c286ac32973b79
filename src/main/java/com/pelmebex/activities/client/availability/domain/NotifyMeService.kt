/*
 * Domain contract for sending a notify-me request. It reports the outcome as an Either, with a
 * MangoError on the left and the response on the right.
 */
package com.pelmebex.activities.client.availability.domain

import com.pelmebex.activities.client.availability.data.model.NotifyMeResponse
import com.pelmebex.activities.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.core.error.MangoError
import com.pelmebex.activities.domain.usecase.Either

interface NotifyMeService {
    suspend fun sendRequestNotifyMe(email: String, clothRef: ClothingRef): Either<MangoError, NotifyMeResponse>
}
