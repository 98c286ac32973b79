/*
 * Models the stages of a personalization submission as a closed set, so a when over it can be
 * exhaustive; only Error carries data, the list of fields reported as wrong.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField

sealed class PersonalizationProcessState {
    data object Idle : PersonalizationProcessState()
    data object Loading : PersonalizationProcessState()
    data class Error(
        val wrongFields: List<RegistryInputField.ModifyAccount> = emptyList()
    ) : PersonalizationProcessState()

    data object Success : PersonalizationProcessState()

    /**
     * True only for Loading; Idle, Error and Success all return false.
     */
    fun isLoading() = this is Loading
}
