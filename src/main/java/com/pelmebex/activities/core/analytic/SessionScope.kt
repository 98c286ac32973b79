/*
 * Session-level analytics setters; SessionScope(target) returns an implementation only for
 * Session-typed targets.
 */
package com.pelmebex.activities.core.analytic

interface SessionScope {

    fun onChatbotOpened()

    fun setDeliveryFreeAvailable(available: Boolean)

    fun setBrandName(brand: String)

    fun setNumColumns(n: Int)

    fun setBagItems(availableItems: Int, unavailableItems: Int)

}
