/*
 * One content section's outcome: a list of card states to render, or an error carrying a loading
 * flag.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.NewExperienceCardUiState

internal sealed class UIContentState {
    data class Result(val data: List<NewExperienceCardUiState>) : UIContentState()
    data class Error(val isLoading: Boolean = false) : UIContentState()
}
