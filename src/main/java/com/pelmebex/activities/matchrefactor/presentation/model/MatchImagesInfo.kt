/*
 * Holds the product currently on screen plus optional like and dislike products, each null unless
 * given.
 */
package com.pelmebex.activities.matchrefactor.presentation.model

import com.pelmebex.activities.match.domain.product.entity.MatchProduct

data class MatchImagesInfo(
    val visibleProduct: MatchProduct,
    val likeProduct: MatchProduct? = null,
    val dislikeProduct: MatchProduct? = null,
)
