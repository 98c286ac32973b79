/*
 * Serializable stored form of a refund, holding a type string and an integer time.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import kotlinx.serialization.Serializable

@Serializable
data class RefundSchema(
    val type: String,
    val time: Int
)
