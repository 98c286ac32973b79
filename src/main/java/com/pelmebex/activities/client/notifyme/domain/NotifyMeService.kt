/*
 * Defines the notify-me contract in two variants: a deprecated one that takes a ClothingRef and
 * reports errors as an Either, and one that takes plain strings and returns nothing, so failures
 * can only surface as exceptions.
 */
package com.pelmebex.activities.client.notifyme.domain

import com.pelmebex.activities.client.notifyme.data.model.NotifyMeResponse
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.error.MangoError

interface NotifyMeService {

    @Deprecated("Use requestNotifyMe. ClothingRef has nullable fields.")
    suspend fun sendRequestNotifyMe(
        email: String,
        clothRef: ClothingRef
    ): Either<MangoError, NotifyMeResponse>

    suspend fun requestNotifyMe(
        email: String?,
        reference: String,
        colorId: String,
        sizeId: String
    )
}
