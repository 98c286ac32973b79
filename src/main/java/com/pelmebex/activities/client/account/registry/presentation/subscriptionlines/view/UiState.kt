/*
 * Subscription-lines screen state: Loading, or Content carrying all lines, the selected ones and
 * the save progress, which default to none and Idle.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import com.pelmebex.settings.domain.LineModel

sealed class UiState {
    data object Loading : UiState()
    data class Content
    constructor(
        val lines: List<LineModel>,
        val selectedLines: List<LineModel> = emptyList(),
        val processState: ProcessState = ProcessState.Idle
    ) : UiState()
}
