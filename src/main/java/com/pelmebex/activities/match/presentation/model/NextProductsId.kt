/*
 * Optional ids of the products that follow a like or a dislike.
 */
package com.pelmebex.activities.match.presentation.model

data class NextProductsId(
    val likeProductId: String? = null,
    val dislikeProductId: String? = null
)
