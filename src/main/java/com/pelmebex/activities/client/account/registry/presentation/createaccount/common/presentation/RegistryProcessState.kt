/*
 * Models a registration request's stages: idle, loading, success, or one of three error kinds.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation

import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField

sealed interface RegistryProcessState {
    data object Idle : RegistryProcessState
    data object Loading : RegistryProcessState
    data object Success : RegistryProcessState
    data class ServerError(val wrongFields: Set<RegistryInputField.CreateAccount>) : RegistryProcessState
    data object PrivacyPolicyError: RegistryProcessState
    data object GeneralError: RegistryProcessState
    /**
     * Returns true only for a ServerError whose wrongFields holds the given field; every other
     * state gives false.
     */
    fun containError(error: RegistryInputField.CreateAccount) = (this as? ServerError)?.wrongFields?.contains(error) == true
}
