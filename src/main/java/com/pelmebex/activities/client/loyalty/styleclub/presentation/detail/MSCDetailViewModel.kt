/*
 * Base view model for one loyalty item's detail screen, where subclasses supply the data flow, the
 * mapping to a UI item, the call-to-action and error logging. A retry counter drives the data
 * flow, and reloadData restarts it. The latest result is combined with the button state into a
 * Loading, Error or Success screen state.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.client.loyalty.styleclub.domain.model.MSCItem
import com.pelmebex.activities.utils.toState
import com.pelmebex.ui.foundation.button.ButtonState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

abstract class MSCDetailViewModel<T : MSCItem> : ViewModel() {

    // Each new value restarts the data flow
    private val retryCounter = MutableStateFlow(0)

    internal val ctaButtonState = MutableStateFlow<ButtonState>(ButtonState.Enabled)

    abstract fun getFlowData(): Flow<Result<T>>

    abstract fun mapToUiState(data: T): BenefitDetailUiState

    abstract fun performCTAAction(data: T, clearStatusBar: () -> Unit)

    abstract fun logErrorEvent()

    fun reloadData() {
        // Each increment gives a new distinct value, so flatMapLatest cancels the running data
        // flow and subscribes to a fresh getFlowData().
        retryCounter.value++
    }

    /**
     * Starts as null, which state maps to Loading; Lazily means no data is requested until
     * something first collects this flow.
     */
    private val resultFlow: StateFlow<Result<T>?> =
        retryCounter.flatMapLatest { getFlowData() }.toState(
            scope = viewModelScope,
            null,
            started = SharingStarted.Lazily
        )

    val state: StateFlow<BenefitDetailScreenUiState> = combine(ctaButtonState, resultFlow) { ctaButtonState, res ->
        if (res == null) {
            BenefitDetailScreenUiState.Loading
        } else if (res.isFailure) {
            // Runs again whenever ctaButtonState changes while the held result is still a failure,
            // so one failure can be logged more than once.
            logErrorEvent()
            BenefitDetailScreenUiState.Error
        } else {
            val data = res.getOrThrow()

            BenefitDetailScreenUiState.Success(
                item = mapToUiState(data),
                ctaButtonState = ctaButtonState
            )
        }
    }.toState(
        scope = viewModelScope,
        BenefitDetailScreenUiState.Loading,
    )
}
