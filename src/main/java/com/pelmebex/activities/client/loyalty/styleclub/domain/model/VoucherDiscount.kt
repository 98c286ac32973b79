/*
 * A voucher's discount: a numeric amount plus its currency as text.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

data class VoucherDiscount(
    val amount: Double,
    val currency: String
)
