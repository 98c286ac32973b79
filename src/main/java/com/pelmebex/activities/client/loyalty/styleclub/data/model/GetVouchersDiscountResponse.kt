/*
 * A voucher discount as sent: a numeric amount plus its currency string.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class GetVouchersDiscountResponse(
    val amount: Double,
    val currency: String,
)
