/*
 * Holds the consent screen's state, starting from UiState's default and then replacing it, in a
 * coroutine launched from init, with the consent mode type read from FeatureSwitch.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.core.featureswitch.FeatureSwitch
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ConsentVM @Inject constructor(
    private val switch: FeatureSwitch
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    /**
     * Exposed read-only, so only this VM writes the state.
     */
    val uiState: StateFlow<UiState> = _uiState

    init {
        viewModelScope.launch {
            _uiState.value = UiState(
                consentType = switch.consentModeType,
            )
        }
    }
}
