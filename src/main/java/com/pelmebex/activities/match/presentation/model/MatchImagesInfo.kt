/*
 * Holds the product currently shown, plus optional products linked to the like and dislike
 * choices.
 */
package com.pelmebex.activities.match.presentation.model

import com.pelmebex.activities.match.domain.product.entity.MatchProduct

data class MatchImagesInfo(
    val visibleProduct: MatchProduct,
    val likeProduct: MatchProduct? = null,
    val dislikeProduct: MatchProduct? = null
)
