/*
 * Exposes a read-only state that says whether the current settings mark the user as loyalty. It
 * starts as false and is replaced on each settings emission.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.settings.domain.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SimplifiedRegistryVM @Inject constructor(private val settingsRepository: SettingsRepository) : ViewModel() {
    private val _state = MutableStateFlow(UiState(false))
    /**
     * The cast keeps the setter private, while callers observe the same flow instance.
     */
    val state = _state as StateFlow<UiState>

    init {
        viewModelScope.launch {
            settingsRepository.settingsOrNull.collectLatest {
                // Null settings fall back to false rather than failing, so the screen always has a
                // definite flag.
                _state.value = UiState(it?.isLoyalty ?: false)
            }
        }
    }
}
