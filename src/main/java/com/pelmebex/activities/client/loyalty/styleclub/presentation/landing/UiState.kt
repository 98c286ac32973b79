/*
 * Screen state: idle, or content with one UIContentState per section, so each section succeeds or
 * fails independently.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

internal sealed class UiState {
    data object IddleState : UiState()
    data class ContentState(
        val vouchers: UIContentState,
        val challenges: UIContentState,
        val benefits: UIContentState,
        val unannouncedBenefits: UIContentState,
    ) : UiState()
}
