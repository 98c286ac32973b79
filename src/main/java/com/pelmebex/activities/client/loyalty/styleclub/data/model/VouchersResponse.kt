/*
 * Wraps a list of voucher responses, which may be empty.
 */
package com.pelmebex.activities.client.loyalty.styleclub.data.model

data class VouchersResponse(
    val vouchers: List<VoucherResponse>
)
