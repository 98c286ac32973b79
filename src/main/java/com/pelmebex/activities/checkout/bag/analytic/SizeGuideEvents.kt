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
        // A null customCategorySource falls back to BagAnalytics.CATEGORY_SOURCE. The label joins
        // the garment and color ids with a dash, e.g. garmentId 123 and color 05 give "123-05".
        return SizeSelectorAnalyticEventFactory
            .createSizeGuideEvent(
                customCategorySource ?: BagAnalytics.CATEGORY_SOURCE,
                AnalyticSourceFactories.constantLabel("${item.garmentId}-${item.selectedColorId}"),
                location
            )
    }
}
