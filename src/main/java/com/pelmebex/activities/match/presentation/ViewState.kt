package com.pelmebex.activities.match.presentation

import com.pelmebex.activities.match.presentation.model.MatchImagesInfo

/**
 * Only Loading sets isLoading to true; MatchUI and Error both pass false.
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
}
