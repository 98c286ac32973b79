/*
 * Adapts a flow of booleans into a flow of account-form configs: collecting it subscribes to the
 * upstream flow through a collector that fetches the config from the view model for every item.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialMap1 constructor(
    private val flow: Flow<Boolean>,
    private val model: RegistryViewModel
) : Flow<CreateAccountFormConfig?> {

    override suspend fun collect(collector: FlowCollector<CreateAccountFormConfig?>) {
        flow.collect(RegistryViewModelSpecialMap1Collector(collector,model))
    }
}
