/*
 * Holds whether a first loyalty discount is active and its integer value.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class FirstLoyaltyDiscount(
    val active: Boolean,
    val value: Int
)
