/*
 * Loyalty voucher that passes the shared item fields to MSCItem and adds status, type, ordered
 * steps, discount, days to expiry and an optional active-voucher id.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

data class Voucher(
    override val id: String,
    override val title: String,
    override val description: String,
    override val imageUrl: String,
    val status: VoucherStatus,
    val type: VoucherType,
    val steps: List<String>,
    val discount: VoucherDiscount,
    val expirationDays: Int,
    val currentActiveVoucherId: String? = null,
) : MSCItem(id, title, description, imageUrl)
