/*
 * Builds one tag manager "add_to_cart" event whose bundle carries the location and last-units flag
 * fixed at construction.
 */
package com.pelmebex.activities.checkout.bag.analytic

import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

internal class AddToCartTagEventProvider(
    private val location: String,
    private val lastUnits: Boolean
) : () -> MangoEvent<*> {

    override operator fun invoke(): MangoEvent<*> {
        // The bundle key "last units" contains a space and is sent exactly as written.
        return MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder("add_to_cart")
                .bundleData(bundleOf(
                    "location" to location,
                    "last units" to lastUnits))
                .create()
        )
    }
}
