/*
 * Purchase event whose id Jackson writes as "transaction_id"; coupon may be null and items default
 * to an empty list.
 */
package com.pelmebex.core.analytic

import com.fasterxml.jackson.annotation.JsonProperty

class EcommercePurchaseEvent(
    @JsonProperty("transaction_id")
    val id: String,
    val shipping: Double,
    val tax: Double,
    val affiliation : String,
    val currency : String,
    val value: Double,
    val coupon: String?,
    val items : List<EcommerceItem> = emptyList()
)
