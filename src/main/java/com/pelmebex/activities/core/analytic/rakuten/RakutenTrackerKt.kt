/*
 * Bridges the SDK's callback-based sendEvent into a suspend function, logging success or error
 * before resuming.
 */
@file:JvmName("RakutenTrackerKt")

package com.pelmebex.activities.core.analytic.rakuten

import com.rakuten.attribution.sdk.ContentItem
import com.rakuten.attribution.sdk.EventData
import com.rakuten.attribution.sdk.RAdSendEventData
import com.rakuten.attribution.sdk.RakutenAdvertisingAttribution
import com.rakuten.attribution.sdk.Result

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

// Suspends until the SDK callback reports the outcome of the purchase event.
internal suspend fun RakutenAdvertisingAttribution.sendPurchase(
    purchaseData: EventData,
    items: Array<ContentItem>
) {
    // suspendCoroutine keeps RakutenTracker's launched coroutine alive until the callback fires;
    // if it never fires, that coroutine stays suspended.
    suspendCoroutine<Unit> { continuation ->
        this.sendEvent(
            "PURCHASE",
            purchaseData,
            contentItems = items,
        ) { sendResult: Result<RAdSendEventData> ->
            if (sendResult is Result.Success) {
                Timber.d("Rakuten attribution sent properly: ${sendResult.data.message}")
            } else if (sendResult is Result.Error) {
                Timber.e("Failed to send rakuten event attribution: ${sendResult.message}")
            }
            // Resumes with Unit on every outcome, including results that are neither Success nor
            // Error, so send failures never reach the caller.
            continuation.resume(Unit)
        }
    }
}
