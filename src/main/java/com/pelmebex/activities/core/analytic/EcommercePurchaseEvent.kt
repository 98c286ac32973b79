/*
 * Purchase payload that Jackson reads from web JSON. The "transaction_id" key maps to id, coupon
 * may be null, and items defaults to an empty list.
 */
package com.pelmebex.activities.core.analytic

import com.fasterxml.jackson.annotation.JsonProperty

class EcommercePurchaseEvent(
    @JsonProperty("transaction_id")
    val id: String,
    val shipping: Double,
    val tax: Double,
    val affiliation: String,
    val currency: String,
    val value: Double,
    val coupon: String?,
    val items: List<EcommerceItem> = emptyList()
)
