/*
 * Maps each CreateAccountFormConfig from the upstream flow to a DateFieldState by wrapping the
 * downstream collector. Like other cold flows, upstream runs again on every collect call.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.date.DateFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialInlinedMap6(
    private val upstream: Flow<CreateAccountFormConfig>,
    private val model: RegistryViewModel,
) : Flow<DateFieldState> {
    override suspend fun collect(collector: FlowCollector<DateFieldState>) {
        // This call suspends until upstream completes. The wrapper emits exactly one
        // DateFieldState for each upstream value, in the same order.
        upstream.collect(RegistryViewModelSpecialInlinedMap6Collector(collector, model))

    }
}
