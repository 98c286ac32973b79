/*
 * Domain model of one advantage: text, description and type string.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class Advantage(
    val text: String,
    val description: String,
    val type: String
)
