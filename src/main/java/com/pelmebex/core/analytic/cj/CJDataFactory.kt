/*
 * Builds CJ purchase events; callers get an instance through CjTrackerTriggerHandler.
 */
package com.pelmebex.core.analytic.cj

import com.pelmebex.core.analytic.EcommerceItem

interface CJDataFactory {

    fun createPurchase(
        orderId: String,
        currency: String,
        items: List<EcommerceItem>,
        coupon: String? = null
    ): Purchase
}
