/*
 * Converts a RakutenPayload into an SDK purchase event and sends it asynchronously.
 * sendDedicatedEvent builds the EventData on the caller's thread, then launches the suspending
 * send on a UI-dispatcher scope, so the caller never waits.
 */
package com.pelmebex.activities.core.analytic.rakuten

import com.pelmebex.activities.core.AppThreadingModel
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import com.rakuten.attribution.sdk.ContentItem
import com.rakuten.attribution.sdk.EventData
import com.rakuten.attribution.sdk.RakutenAdvertisingAttribution

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class RakutenTracker(
    mainDispatcher: CoroutineDispatcher,
    private val debugMode: RakutenDebugMode,
) : PayloadSpecificTracker<RakutenPayload> {
    /**
     * SupervisorJob keeps one failed send from cancelling later launches in this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * The injected constructor always turns debug mode off through DefaultRakutenDebugMode.
     */
    @Inject
    constructor(
        appThreadingModel: AppThreadingModel,
    ) : this(
        appThreadingModel.uiDispatcher,
        DefaultRakutenDebugMode
    )

    override fun sendDedicatedEvent(payload: RakutenPayload) {
        // Debug mode drops the event before any data is built.
        if (debugMode.inDebugMode) {
            return
        }

        val purchaseData = EventData(
            transactionId = payload.orderId,
            currency = payload.currency,
            value = payload.items.sumOf { it.price * it.quantity.toDouble() },
            shipping = payload.shipping,
            tax = payload.tax,
            coupon = payload.coupon,
            affiliation = payload.affiliation
        )
        coroutineScope.launch {
            Timber.d("Will send purchase event: $purchaseData")
            RakutenAdvertisingAttribution.sendPurchase(
                purchaseData,
                items = payload.items.map {
                    ContentItem(
                        id = it.item_id,
                        price = it.price,
                        name = it.item_name,
                        quantity = it.quantity
                    )
                }.toTypedArray()
            )
        }
    }
}
