/*
 * Outcomes of creating an account: success, email already taken, or the fields that failed
 * validation.
 */
package com.pelmebex.activities.client.account.registry.domain.model

sealed class CreateAccountResult {
    data object AccountCreated : CreateAccountResult()
    data object EmailAlreadyExists : CreateAccountResult()
    data class ValidationErrors(val wrongFields: List<RegistryInputField.CreateAccount>) :
        CreateAccountResult()
}
