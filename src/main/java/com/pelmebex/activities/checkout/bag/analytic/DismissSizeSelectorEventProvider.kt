/*
 * Builds the size selector dismiss event, falling back to the bag's default category source when
 * none is supplied.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.MangoEvent

internal class DismissSizeSelectorEventProvider(
    private val customCategorySource: AnalyticCategorySource?
) : () -> MangoEvent<*> {

    override operator fun invoke(): MangoEvent<*> {
        // A null custom source selects BagAnalytics.CATEGORY_SOURCE.
        return BagAnalyticEventFactory.createSizeSelectorDismissEvent(
            customCategorySource ?: BagAnalytics.CATEGORY_SOURCE
        )
    }
}
