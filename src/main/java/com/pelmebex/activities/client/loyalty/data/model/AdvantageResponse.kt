/*
 * Holds one advantage entry: its tier number, text, description and type.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class AdvantageResponse(
    val tier: Int,
    val text: String,
    val description: String,
    val type: String
)
