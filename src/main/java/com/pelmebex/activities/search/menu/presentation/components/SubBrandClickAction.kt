/*
 * Handles a tap on the sub-brand at a fixed index. It logs that brand's GA event label through the
 * analytics helper, then notifies the caller with the same index.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.menu.presentation.view.logSubbrandClicked
import com.pelmebex.analytics.AnalyticsHelper

private class SubBrandClickAction(
    private val multibrand: ShopUI.Multibrand,
    private val index: Int,
    private val analyticsHelper: AnalyticsHelper,
    private val onSubBrandClicked: (Int) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // Throws IndexOutOfBoundsException if index is outside multibrand.brands, before anything
        // is logged.
        val brand = multibrand.brands[index]
        brand.analyticId
        logSubbrandClicked(
            analyticsHelper,
            brand.gaEvent.label
        )
        onSubBrandClicked.invoke(index)
    }
}
