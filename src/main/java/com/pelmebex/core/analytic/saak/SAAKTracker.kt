/*
 * Logs a Snap App Ads Kit payload's config and metadata fields through Timber, then passes both to
 * the kit instance that SAAKApplication returns, which tracks the event.
 */
package com.pelmebex.core.analytic.saak

import com.pelmebex.core.analytic.PayloadSpecificTracker
import com.snap.appadskit.injection.SAAKApplication
import javax.inject.Inject
import timber.log.Timber

class SAAKTracker @Inject constructor()
    : PayloadSpecificTracker<SAAKPayload> {

    /**
     * The debug log runs before trackEvent, so the values are already logged even if tracking
     * throws.
     */
    override fun sendDedicatedEvent(payload: SAAKPayload) {
        Timber.d(
            "SnapAppsAdsKit dedicated event %s, data:\n" +
                    "item category = %s\n" +
                    "item ids = %s\n" +
                    "number of items = %s\n" +
                    "price = %s\n" +
                    "currency = %s",
            payload.config,
            payload.data.itemCategory,
            payload.data.itemIds,
            payload.data.numberItems,
            payload.data.price,
            payload.data.currency
        )

        SAAKApplication.getSnapAppAdsKit().trackEvent(payload.config, payload.data)
    }
}
