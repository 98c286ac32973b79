/*
 * A likes-earning option; likesGain is kept as a String.
 */
package com.pelmebex.activities.client.loyalty.data.model

data class MoreLikeResponse(
    val likesGain: String,
    val text: String,
    val type: String,
)
