/*
 * Builds a server-backed verifiable phone field state from each form config, pairing an identifier
 * derived from the view model's registry process state with a validator bound to that config.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.config.domain.ServerVerifiableFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialMap5Collector<T> constructor(
    private val unsafeFlow: FlowCollector<VerifiableFieldState>,
    private val model: RegistryViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Precondition: items are non-null configs, since this cast throws for null.
        val formConfig = value as CreateAccountFormConfig
        // Each incoming config yields a new state object with its own identifier and validator
        // instances.
        unsafeFlow.emit(
            ServerVerifiableFieldState(
                identifier = PhoneFieldStateFlowMap(model.registryProcessState),
                validator = PhoneFieldStateValidator(formConfig = formConfig)
            )
        )
    }
}
