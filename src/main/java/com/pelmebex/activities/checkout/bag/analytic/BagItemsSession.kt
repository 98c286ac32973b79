package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.SessionScope

/**
 * Amount of items in the bag, available and unavailable. To be set in session
 */
internal class BagItemsSession(
    private val nItemsAvailable: Int,
    private val nItemsUnavailable: Int
) : (SessionScope) -> Unit {
    override fun invoke(scope: SessionScope) {
        // Both counts are passed as given. No check for negatives or totals is made.
        scope.setBagItems(nItemsAvailable, nItemsUnavailable)
    }
}
