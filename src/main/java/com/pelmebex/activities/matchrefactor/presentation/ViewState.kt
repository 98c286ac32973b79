/*
 * Holds the states the match screen can render: loading, error, or MatchUI, which carries images,
 * the last user action, an interaction count pair and two recommendation lists.
 */
package com.pelmebex.activities.matchrefactor.presentation

import com.pelmebex.activities.matchrefactor.presentation.model.MatchImagesInfo
import com.pelmebex.core.domain.model.garment.ClothingRef

sealed class ViewState {
    data class MatchUI(
        val imagesInfo: MatchImagesInfo? = null,
        val userAction: UserAction? = null,
        val interactions: Pair<Int, Int> = Pair(0, 10),
        val recommendations: Pair<List<ClothingRef>, List<ClothingRef>> = emptyList<ClothingRef>() to emptyList()
    ) : ViewState()

    object Loading : ViewState()
    object Error : ViewState()
}
