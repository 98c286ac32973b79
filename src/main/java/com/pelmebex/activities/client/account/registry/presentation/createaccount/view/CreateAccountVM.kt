/*
 * Asks the registry config use case once, when the view model's state flow starts, and exposes the
 * result as a StateFlow that starts at null.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.utils.toState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class CreateAccountVM @Inject constructor(
    private val getRegistryConfigUseCase: GetRegistryConfigUseCase,
) : ViewModel() {

    val configResult: StateFlow<GetRegistryConfigUseCase.ConfigResult?> = flow {
        // getOrNull turns a failed result into null, the same value passed as initial. A failure
        // and a load still in progress therefore look the same to observers.
        val config = getRegistryConfigUseCase().getOrNull()
        emit(
            config,
        )
    }.toState(viewModelScope, initial = null)
}
