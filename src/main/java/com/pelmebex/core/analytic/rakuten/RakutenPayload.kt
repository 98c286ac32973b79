/*
 * Purchase details the tracker turns into SDK event data; the item list also yields the order
 * total.
 */
package com.pelmebex.core.analytic.rakuten

import com.pelmebex.core.analytic.EcommerceItem

data class RakutenPayload(
    val currency: String,
    val orderId: String,
    val shipping: Double,
    val tax: Double,
    val items: List<EcommerceItem>,
    val affiliation: String,
    val coupon: String?
)
