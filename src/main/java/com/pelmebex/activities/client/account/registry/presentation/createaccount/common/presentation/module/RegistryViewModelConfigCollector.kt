/*
 * Acts as the receiver of form config values and reports analytics through the view model's helper
 * for each config it receives. Every emission logs the forms-and-newsletter-loaded event, and the
 * WhatsApp experiment is tracked only when that config enables the WhatsApp field. If a config is
 * emitted twice, both events are logged twice.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic.onFormsAndNewsletterLoaded
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.core.abtesting.Experiment
import kotlinx.coroutines.flow.FlowCollector

internal class RegistryViewModelConfigCollector(
    private val viewModel: RegistryViewModel
) : FlowCollector<CreateAccountFormConfig> {
    override suspend fun emit(value: CreateAccountFormConfig) {
        with(viewModel) {
            analyticsHelper.onFormsAndNewsletterLoaded()
            if (value.whatsAppField.enabled) {
                analyticsHelper.trackExperiment(Experiment.RegistryWhatsapp)
            }
        }
    }
}
