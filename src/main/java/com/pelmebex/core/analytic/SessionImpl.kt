/*
 * Writes session values onto the wrapped scope under fixed keys without validation; Boolean inputs
 * become the strings "si" or "no". The keys match the constants in SessionScope.kt, but they are
 * written here as literals.
 */
package com.pelmebex.core.analytic

internal class SessionImpl(private val scope: AnalyticScope) : SessionScope {

    override fun onChatbotOpened() {
        scope.putDimension("usoChatbot", "si")
    }

    override fun setDeliveryFreeAvailable(available: Boolean) {
        scope.putDimension("delivery_free", if (available) "si" else "no")
    }

    override fun setBrandName(brand: String) {
        scope.putDimension("marca", brand)
    }

    override fun setNumColumns(n: Int) {
        scope.putDimension("numColumn", n)
    }

    override fun setBagItems(availableItems: Int, unavailableItems: Int) {
        // The total is worked out here: 3 available and 2 unavailable write 5, 3 and 2.
        scope.putDimension("bag_items_total", availableItems + unavailableItems)
        scope.putDimension("bag_items_available", availableItems)
        scope.putDimension("bag_items_unavailable", unavailableItems)
    }
}
