/*
 * Pairs optional like and dislike product ids, both null by default.
 */
package com.pelmebex.activities.matchrefactor.presentation.model

data class NextProductsId(
    val likeProductId: String? = null,
    val dislikeProductId: String? = null,
)
