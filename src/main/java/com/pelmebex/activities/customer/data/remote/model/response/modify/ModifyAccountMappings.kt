/*
 * Converts a modify-account error response into ValidationErrors by turning each reported field
 * type into the matching ModifyAccount input field.
 */
package com.pelmebex.activities.customer.data.remote.model.response.modify

import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField

/**
 * map keeps the order of toInputFieldList, so errors appear in the order that list gives.
 */
internal fun ModifyAccountErrorResponse.toValidationErrors() =
    ModifyAccountResult.ValidationErrors(
        errorFields.toInputFieldList().map(InputFieldType::toModifyAccountInputField)
    )

/**
 * There is no else branch, so this when expression must cover every InputFieldType value; adding a
 * new value stops compilation here until it gets a mapping, while the create-account mapping would
 * throw at runtime instead.
 */
internal fun InputFieldType.toModifyAccountInputField(): RegistryInputField.ModifyAccount =
    when (this) {
        InputFieldType.NAME -> RegistryInputField.ModifyAccount.Name
        InputFieldType.POSTAL_CODE -> RegistryInputField.ModifyAccount.PostalCode
        InputFieldType.BIRTHDAY -> RegistryInputField.ModifyAccount.Birthday
        InputFieldType.EMAIL -> RegistryInputField.ModifyAccount.Email
        InputFieldType.PASSWORD -> RegistryInputField.ModifyAccount.Password
        InputFieldType.VERIFICATION_PASSWORD -> RegistryInputField.ModifyAccount.VerificationPassword
        InputFieldType.MOBILE -> RegistryInputField.ModifyAccount.Mobile
    }
