/*
 * Six states a voucher's status can take, declared PENDING through EXPIRED.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

enum class VoucherStatus {
    PENDING,
    NEW,
    AVAILABLE,
    ACTIVATED,
    USED,
    EXPIRED,
}
