/*
 * One way to earn likes, with its gain kept as a string.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class MoreLike(
    val likesGain: String,
    val text: String,
    val type: MoreLikeType
)
