/*
 * Converts each form config into the starting WhatsApp and newsletter checkbox state and forwards
 * it.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.RegisterChecksState
import kotlinx.coroutines.flow.FlowCollector

class RegistryViewModelSpecialMap2Collector<T> constructor(
    private val unsafeFlow: FlowCollector<RegisterChecksState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Precondition: every item is a non-null CreateAccountFormConfig, because this non-null
        // cast throws for null or any other type.
        val formConfig = value as CreateAccountFormConfig
        // WhatsApp starts from the config's whatsAppField value and newsletter from its default
        // subscription flag.
        unsafeFlow.emit(
            RegisterChecksState(
                isWhatsAppChecked = formConfig.whatsAppField.value,
                isNewsletterChecked = formConfig.defaultNewsletterSubscription
            )
        )
    }

}
