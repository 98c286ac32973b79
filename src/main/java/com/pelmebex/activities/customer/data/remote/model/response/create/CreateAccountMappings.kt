/*
 * Converts a create-account error response into ValidationErrors by turning each reported field
 * type into a CreateAccount input field.
 */
package com.pelmebex.activities.customer.data.remote.model.response.create

import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField

/**
 * map keeps the order of toInputFieldList, so errors appear in the order that list gives.
 */
internal fun CreateAccountErrorResponse.toValidationErrors() =
    CreateAccountResult.ValidationErrors(
        errorFields.toInputFieldList().map(InputFieldType::toCreateAccountInputField)
    )

/**
 * Only EMAIL, PASSWORD, MOBILE and BIRTHDAY have create-account counterparts; any other type, such
 * as NAME or POSTAL_CODE, throws IllegalArgumentException and aborts the whole toValidationErrors
 * conversion.
 */
internal fun InputFieldType.toCreateAccountInputField(): RegistryInputField.CreateAccount = when (this) {
    InputFieldType.EMAIL -> RegistryInputField.CreateAccount.Email
    InputFieldType.PASSWORD -> RegistryInputField.CreateAccount.Password
    InputFieldType.MOBILE -> RegistryInputField.CreateAccount.Mobile
    InputFieldType.BIRTHDAY -> RegistryInputField.CreateAccount.Birthday
    else -> throw IllegalArgumentException("Unexpected field type: $this")
}
