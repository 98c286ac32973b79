/*
 * Models what the help bottom sheet shows: a loading state, or a loaded list of FAQ entries.
 */
package com.pelmebex.activities.client.help.presentation

import com.pelmebex.activities.client.help.domain.model.FaqDetail

sealed class ContextualHelpBottomSheetUiState {
    data object Loading : ContextualHelpBottomSheetUiState()
    data class Success(val faqs: List<FaqDetail>) : ContextualHelpBottomSheetUiState()
}
