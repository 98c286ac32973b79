/*
 * Describes a customer's available likes, their money value and currency; every field is nullable.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class Likes(
    val available: Int?,
    val availableAsMoney: Double?,
    val currency: String?
)
