/*
 * Sends purchase events to the Rakuten attribution SDK unless the debug flag is set. The injected
 * constructor binds the UI dispatcher and the fixed non-debug setting. Each call builds the event
 * data at once, then sends it from a coroutine on a scope with a supervisor job, so one failed
 * send does not cancel later ones.
 */
package com.pelmebex.core.analytic.rakuten

import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.analytic.PayloadSpecificTracker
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
    private val debugMode: RakutenDebugMode
) : PayloadSpecificTracker<RakutenPayload> {

    @Inject
    constructor(appThreadingModel: AppThreadingModel) : this(
        appThreadingModel.uiDispatcher,
        DefaultRakutenDebugMode
    )

    private val coroutineScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    override fun sendDedicatedEvent(payload: RakutenPayload) {
        if (debugMode.inDebugMode) return

        // Revenue is the sum of price times quantity, e.g. items at 2.5×2 and 10×1 give 15.0; the
        // two null arguments stay unset.
        val data = EventData(
            payload.orderId,
            null,
            payload.currency,
            payload.items.sumByDouble { it.price * it.quantity },
            payload.shipping,
            payload.tax,
            payload.coupon,
            payload.affiliation,
            null
        )

        coroutineScope.launch {
            Timber.d("Will send purchase event: $data")
            RakutenAdvertisingAttribution.sendPurchase(
                data,
                items = payload.items.map {
                    // Each payload item becomes one content item carrying its per-unit price.
                    ContentItem(
                        sku = it.item_id,
                        unitSalePrice = it.price,
                        name = it.item_name,
                        quantity = it.quantity,
                    )
                }.toTypedArray()
            )
        }
    }
}
