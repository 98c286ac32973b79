/*
 * Wraps the SDK's callback-based send in a suspend function that returns once the callback reports
 * success or error. Either result is only logged, so a reported error is not thrown to the caller.
 */
@file:JvmName("RakutenTrackerKt")

package com.pelmebex.core.analytic.rakuten

import com.rakuten.attribution.sdk.ContentItem
import com.rakuten.attribution.sdk.EventData
import com.rakuten.attribution.sdk.RakutenAdvertisingAttribution
import com.rakuten.attribution.sdk.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal suspend fun RakutenAdvertisingAttribution.sendPurchase(
    purchaseData: EventData,
    items: Array<ContentItem>
) {
    suspendCoroutine<Unit> { continuation ->
        this@sendPurchase.sendEvent(
            type = "PURCHASE",
            eventData = purchaseData,
            items = items
        ) {
            when (it) {
                is Result.Success -> {
                    Timber.d("Rakuten attribution sent properly: ${it.data.message}")
                }

                is Result.Error -> {
                    Timber.e("Failed to send rakuten event attribution: ${it.message}")
                }
            }
            // Resuming after both branches releases the caller on success and on failure alike;
            // without it the coroutine would stay suspended.
            continuation.resume(Unit)
        }
    }
}
