/*
 * Writes session-level facts onto the wrapped scope as dimensions, using the keys declared in
 * SessionScopeKt.
 */
package com.pelmebex.activities.core.analytic

internal class SessionImpl(private val scope: AnalyticScope) : SessionScope {

    override fun onChatbotOpened() {
        // Only ever writes the positive value, and nothing here clears it.
        scope.putDimension(DIMENSION_CHATBOT_USAGE, "si")
    }

    override fun setDeliveryFreeAvailable(available: Boolean) {
        scope.putDimension(DIMENSION_DELIVERY_FREE, if (available) "si" else "no")
    }

    override fun setBrandName(brand: String) {
        scope.putDimension("marca", brand)
    }

    override fun setNumColumns(n: Int) {
        scope.putDimension(DIMENSION_NUM_COLUMN, n)
    }

    override fun setBagItems(availableItems: Int, unavailableItems: Int) {
        // The total is the sum of both counts, so 3 available and 2 unavailable give 5.
        scope.putDimension(DIMENSION_BAG_ITEMS_TOTAL, availableItems + unavailableItems)
        scope.putDimension(DIMENSION_BAG_ITEMS_AVAILABLE, availableItems)
        scope.putDimension(DIMENSION_BAG_ITEMS_UNAVAILABLE, unavailableItems)
    }


}
