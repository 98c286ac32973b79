package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent

internal class ShowSizeSelectorEventsProvider(
    private val customCategorySource: AnalyticCategorySource?,
    private val lastUnits: Boolean,
    private val location: String
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The current size selector event carries no category. The location is passed as a
        // constant label that is fixed when the provider is built.
        return listOf(SizeSelectorAnalyticEventFactory.createShowSizeSelectorEvent(lastUnits, AnalyticSourceFactories.constantLabel(location)))
    }
}
