/*
 * Maps each registry process state to a boolean that tells whether it holds an error for the
 * create-account password field. Each collect subscribes to the source anew and emits once per
 * source value, repeats included.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.RegistryProcessState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordErrorFlow(private val source: Flow<RegistryProcessState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            collector.emit(it.containError(RegistryInputField.CreateAccount.Password))
        }
    }
}
