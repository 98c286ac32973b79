/*
 * Builds one tag manager "show_size_selector" event whose bundle holds the location and last-units
 * flag given at construction.
 */
package com.pelmebex.activities.checkout.bag.analytic

import androidx.core.os.bundleOf
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

internal class ShowSizeSelectorTagEventProvider(
    private val location: String,
    private val lastUnits: Boolean
) : () -> MangoEvent<*> {

    override operator fun invoke(): MangoEvent<*> {
        // Uses the same bundle keys as the add-to-cart tag event, including "last units" with its
        // space.
        return MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder("show_size_selector")
                .bundleData(bundleOf(
                    "location" to location,
                    "last units" to lastUnits))
                .create()
        )
    }
}
