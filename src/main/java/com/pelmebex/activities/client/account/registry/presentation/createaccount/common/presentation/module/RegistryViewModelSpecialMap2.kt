/*
 * Maps a flow of form configs to a flow of checkbox states by hand: each collect starts a new
 * collection of the upstream flow, and each item passes through the matching collector before
 * reaching downstream.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.RegisterChecksState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialMap2 constructor(
    private val flow: Flow<CreateAccountFormConfig?>
) : Flow<RegisterChecksState> {

    override suspend fun collect(collector: FlowCollector<RegisterChecksState>) {
        flow.collect(RegistryViewModelSpecialMap2Collector(collector))
    }
}
