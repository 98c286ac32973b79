/*
 * Pure functions: one turns inputs into a ProcessState, the other turns that state into a
 * ViewState, which shows the match UI only when the state is Done.
 */
package com.pelmebex.activities.matchrefactor.presentation

import com.pelmebex.activities.matchrefactor.presentation.model.MatchImagesInfo
import com.pelmebex.activities.matchrefactor.presentation.model.NextProductsId

fun calculate(
    processState: ProcessState,
    matchUI: ViewState.MatchUI
): ViewState = when (processState) {
    ProcessState.Error -> ViewState.Error
    ProcessState.Done -> matchUI
    ProcessState.Initial -> ViewState.Loading
    ProcessState.EndOfProducts -> ViewState.Loading
}

fun calculate(
    matchImagesInfo: MatchImagesInfo?,
    nextProductsId: NextProductsId,
    hasError: Boolean
): ProcessState = when {
    hasError -> ProcessState.Error
    // Checked after the error flag but before the images, so a missing like or dislike id gives
    // EndOfProducts even when images exist, which then shows as Loading.
    nextProductsId.likeProductId == null || nextProductsId.dislikeProductId == null -> ProcessState.EndOfProducts
    matchImagesInfo != null -> ProcessState.Done
    else -> ProcessState.Initial
}
