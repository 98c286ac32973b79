/*
 * Reduces the raw match inputs to a ProcessState, then maps that state to the ViewState the screen
 * draws.
 */
package com.pelmebex.activities.match.presentation

import com.pelmebex.activities.match.presentation.model.MatchImagesInfo
import com.pelmebex.activities.match.presentation.model.NextProductsId

fun calculate(
    matchImagesInfo: MatchImagesInfo?,
    nextProductsId: NextProductsId,
    hasError: Boolean,
): ProcessState = when {
    // An error wins over every other input, even when images are already loaded.
    hasError -> ProcessState.Error

    // A missing id for either the like or the dislike branch ends the run, and this is checked
    // before images.
    nextProductsId.likeProductId == null ||
        nextProductsId.dislikeProductId == null -> ProcessState.EndOfProducts

    matchImagesInfo != null -> ProcessState.Done

    else -> ProcessState.Initial
}

fun calculate(
    processState: ProcessState,
    matchUI: ViewState.MatchUI,
): ViewState = when (processState) {
    ProcessState.Done -> matchUI

    ProcessState.Error -> ViewState.Error

    // Reaching the end of products shows Loading, not a screen of its own.
    ProcessState.Initial,
    ProcessState.EndOfProducts,
        -> ViewState.Loading
}
