/*
 * Initial is the starting placeholder. ConsentUiState then carries the button layout and the
 * consent sections from ConsentVM.
 */
package com.pelmebex.activities.consent.presentation

import com.pelmebex.activities.consent.domain.model.ConsentsInfo

sealed class UIState {
    data class ConsentUiState(
        val consentType: ConsentModeCTAButtonsType = ConsentModeCTAButtonsType.DECLINE_PRIMARY_BUTTON,
        val consentsInfo: ConsentsInfo = ConsentsInfo(),
    ) : UIState()

    data object Initial : UIState()
}
