/*
 * One washing rule with its id, text and image.
 */
package com.pelmebex.activities.detail.data.remote.model

data class WashingRuleResponse(
    val id: Int,
    val description: String,
    val image: String
)
