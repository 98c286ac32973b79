/*
 * Pairs one voucher's details with an optional currently active voucher id.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class VoucherDetailResponse(
    val voucher: VoucherResponse,
    val currentActiveVoucherId: String?
)
