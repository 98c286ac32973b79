package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticLabelSource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * Events to be sent when opening the size guide in bag for an item
 */
internal class SizeGuideEvents(
    private val item: ExtendedGarment,
    private val customCategorySource: AnalyticCategorySource?,
    private val location: AnalyticLabelSource
) : () -> List<MangoEvent<*>> {
    override fun invoke(): List<MangoEvent<*>> {
        // The current size guide event carries only the location label.
        return listOf(SizeSelectorAnalyticEventFactory.createSizeGuideEvent(location))
    }
}
