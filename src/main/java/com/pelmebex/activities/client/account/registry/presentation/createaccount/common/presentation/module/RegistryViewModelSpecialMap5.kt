/*
 * Wraps a form-config flow so that each config becomes a verifiable phone field state, built by
 * the matching collector with access to the view model's registry process state.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialMap5 constructor(
    private val flow: Flow<CreateAccountFormConfig?>,
    private val model: RegistryViewModel
) : Flow<VerifiableFieldState> {

    override suspend fun collect(collector: FlowCollector<VerifiableFieldState>) {
        flow.collect(RegistryViewModelSpecialMap5Collector(collector,model))
    }
}
