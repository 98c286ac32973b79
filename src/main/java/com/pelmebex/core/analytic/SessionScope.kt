package com.pelmebex.core.analytic

/**
 * Session-level analytics dimensions, implemented by SessionImpl.
 */
interface SessionScope {

    fun onChatbotOpened()

    fun setDeliveryFreeAvailable(available: Boolean)

    fun setBrandName(brand: String)

    fun setNumColumns(n: Int)

    fun setBagItems(availableItems: Int, unavailableItems: Int)

}
