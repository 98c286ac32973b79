/*
 * For every upstream item, fetches the form config again through the view model's registry-config
 * use case and forwards it downstream, or forwards null when no config is available.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialMap1Collector<T> constructor(
    private val unsafeFlow: FlowCollector<CreateAccountFormConfig?>,
    private val model: RegistryViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each upstream boolean only triggers a fresh config fetch; its value is not used.
        value as Boolean

        // A failed fetch becomes null through getOrNull, and so does a result whose
        // createAccountFormConfig is absent, so the downstream collector sees null in both cases.
        val formConfig = model.getRegistryConfigUseCase.invoke()
            .getOrNull()
            ?.createAccountFormConfig
        unsafeFlow.emit(formConfig)
    }
}
