/*
 * The closed set of size recommendation states: none yet, success with a size id and availability,
 * failure, or retry.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

sealed class CurrentRecommendationState {
    object None : CurrentRecommendationState()
    data class DoneSuccess(val recommendedSizeId: Int, val available: Boolean) : CurrentRecommendationState()
    object DoneFailure : CurrentRecommendationState()
    object Retry : CurrentRecommendationState()
}
