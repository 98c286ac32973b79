/*
 * Describes one voucher's identity, display text, discount, expiration and steps.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class VoucherResponse(
    val id: String,
    val title: String,
    val type: String,
    val status: String,
    val imageUrl: String,
    val discount: GetVouchersDiscountResponse,
    val expirationDays: Int,
    val description: String,
    val steps: List<String>
)
