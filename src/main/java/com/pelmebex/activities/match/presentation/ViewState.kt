package com.pelmebex.activities.match.presentation

import com.pelmebex.activities.match.domain.product.entity.MatchProduct
import com.pelmebex.activities.match.presentation.model.MatchImagesInfo
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Only Loading (and the older game's Initial) sets isLoading to true; MatchUI and Error both pass false.
 */
sealed class ViewState(
    val isLoading: Boolean
) {
    data class MatchUI(
        val imagesInfo: MatchImagesInfo? = null,
        val userAction: UserAction? = null,
        val interactions: Pair<Int, Int> = 0 to 10
    ) : ViewState(false)

    data object Loading : ViewState(true)
    data object Error : ViewState(false)

    /** Older game (MatchVM/OldMatchScreen): no product shown yet. */
    data object Initial : ViewState(true)

    /** Older game (MatchVM/OldMatchScreen): the shown product with its preloaded like/dislike successors. */
    data class Match(
        val product: MatchProduct,
        val likeProduct: MatchProduct?,
        val dislikeProduct: MatchProduct?,
        val interactions: Int,
        val recommendations: Pair<List<ClothingRef>, List<ClothingRef>>,
    ) : ViewState(false)
}
