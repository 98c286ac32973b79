/*
 * Holds three mutable integer counts: total, available and near-to-expire amounts.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class Balance(
        var total: Int,
        var available: Int,
        var nearToExpire: Int
)
