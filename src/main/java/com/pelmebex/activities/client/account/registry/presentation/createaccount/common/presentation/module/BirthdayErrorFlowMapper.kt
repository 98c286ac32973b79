/*
 * Turns a stream of birthday date states into a stream of error states for the birthday field, and
 * recomputes the result whenever either the date or the view model's registry process state
 * changes. Because combine pairs each new value with the latest of the other flow, nothing is
 * emitted until both flows have produced a value.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import com.pelmebex.activities.client.account.registry.domain.createaccount.CreateAccountFormConfig
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.date.DateState
import com.pelmebex.activities.client.date.validateDate
import com.pelmebex.ui.foundation.input.text.ErrorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class BirthdayErrorFlowMapper(
    private val viewModel: RegistryViewModel,
    private val config: CreateAccountFormConfig,
) : (Flow<DateState>) -> Flow<ErrorState> {
    override fun invoke(birthdayFlow: Flow<DateState>): Flow<ErrorState> =
        birthdayFlow.combine(
            viewModel.registryProcessState,
        ) { dateState, registryProcessState ->
            if (registryProcessState.containError(RegistryInputField.CreateAccount.Birthday)) {
                // A server-reported birthday error takes precedence, so local validation is
                // skipped while the process state holds one.
                ErrorState.ServerError
            } else {
                // Local validation uses the configured legal-age-18 flag and the min and max date
                // bounds.
                dateState.validateDate(
                    config.birthdayField.legalAge18Required,
                    config.birthdayField.minDate,
                    config.birthdayField.maxDate,
                )
            }
        }
}
