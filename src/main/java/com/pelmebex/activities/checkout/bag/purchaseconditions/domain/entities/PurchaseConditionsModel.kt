/*
 * Holds the refund, free-shipping and currency values shown as purchase conditions.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

data class PurchaseConditionsModel(
        val freeShippingOver: Int?,
        @RefundType.Type val refundType: String,
        val refundTime: Int,
        val currencyFormat: String?
)
