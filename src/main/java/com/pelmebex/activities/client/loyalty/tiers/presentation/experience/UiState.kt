/*
 * Screen states: Error and Loading carry no data, while Content holds the experience, the like
 * count and whether redemption is running.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.experience

import com.pelmebex.activities.client.loyalty.domain.model.Experience

/** Experience single screen UI state */
sealed class UiState {
    data object Error : UiState()
    data object Loading : UiState()
    data class Content(
        val experience: Experience,
        val likes: Int,
        val redeeming: Boolean
    ) : UiState()
}
