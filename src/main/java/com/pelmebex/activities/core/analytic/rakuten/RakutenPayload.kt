/*
 * Holds one order's data; RakutenTracker totals its items and maps them into the SDK purchase
 * event.
 */
package com.pelmebex.activities.core.analytic.rakuten

import com.pelmebex.activities.core.analytic.EcommerceItem

data class RakutenPayload(
    val currency: String,
    val orderId: String,
    val shipping: Double,
    val tax: Double,
    val items: List<EcommerceItem>,
    val affiliation: String,
    val coupon: String?
)
