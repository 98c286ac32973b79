/*
 * Models the three states of the benefit detail screen; only Success carries data, with the CTA
 * button enabled by default.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import com.pelmebex.ui.foundation.button.ButtonState

sealed class BenefitDetailScreenUiState {
    data class Success(val item: BenefitDetailUiState, val ctaButtonState: ButtonState = ButtonState.Enabled) : BenefitDetailScreenUiState()
    data object Error : BenefitDetailScreenUiState()
    data object Loading : BenefitDetailScreenUiState()
}
