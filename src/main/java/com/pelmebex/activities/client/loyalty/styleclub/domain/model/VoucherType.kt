/*
 * Three voucher kinds, set on each Voucher's type field.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

enum class VoucherType {
    BIRTHDAY,
    LEVEL_UP,
    CHALLENGE
}
