/*
 * Fetches the what's-new type once per view model and exposes it as state: Initial until the use
 * case returns, then Content holding the type.
 */
package com.pelmebex.activities.match.presentation.whatsnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.match.domain.whatsnew.GetMatchWhatsNewTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MatchWhatsNewVM @Inject constructor(
    private val getMatchWhatsNewUrlUseCase: GetMatchWhatsNewTypeUseCase
) : ViewModel() {

    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Initial)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    /**
     * Loading starts at construction. StateFlow keeps its latest value, so collectors that
     * subscribe later still get Content.
     */
    init {
        loadData()
    }

    private fun loadData(): Job = viewModelScope.launch {
        val data = try {
            getMatchWhatsNewUrlUseCase()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@launch
        }
        _state.value = ViewState.Content(data)
    }
}
