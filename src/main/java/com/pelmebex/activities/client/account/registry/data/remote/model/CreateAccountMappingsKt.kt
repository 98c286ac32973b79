/*
 * Maps account-creation responses to domain results. An error body passes through two steps: each
 * ErrorResponse becomes an InputFieldType through toInputField, and that type is then narrowed to
 * a create-account field. The order of wrongFields follows the order of the server's errors list,
 * and an empty list gives ValidationErrors with no fields.
 */
@file:JvmName("CreateAccountMappingsKt")

package com.pelmebex.activities.client.account.registry.data.remote.model

import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField

fun CreateAccountErrorResponse.toValidationErrors() = CreateAccountResult.ValidationErrors(
    wrongFields = errors.map { it.toInputField().toCreateAccountInputField() }
)

/**
 * Only EMAIL, PASSWORD and MOBILE are accepted. For example, a create error naming "postalCode"
 * becomes POSTAL_CODE and throws IllegalArgumentException, which makes toValidationErrors above
 * fail for the whole list.
 */
fun InputFieldType.toCreateAccountInputField(): RegistryInputField.CreateAccount = when (this) {
    InputFieldType.EMAIL -> RegistryInputField.CreateAccount.Email
    InputFieldType.PASSWORD -> RegistryInputField.CreateAccount.Password
    InputFieldType.MOBILE -> RegistryInputField.CreateAccount.Mobile
    else -> throw IllegalArgumentException("Unexpected field type: $this")
}

/**
 * The created account's data is not part of the domain result.
 */
@Suppress("UnusedReceiverParameter")
fun CreateAccountSuccessResponse.toAccountCreated() = CreateAccountResult.AccountCreated
