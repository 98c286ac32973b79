/*
 * Turns a modify-account error body into ModifyAccountResult.ValidationErrors. It reuses
 * toInputField and then narrows each field to the modify-account subset, keeping the server's
 * order.
 */
@file:JvmName("ModifyAccountMappingsKt")

package com.pelmebex.activities.client.account.registry.data.remote.model

import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.model.ModifyAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField

fun ModifyAccountErrorResponse.toValidationErrors() = ModifyAccountResult.ValidationErrors(
    wrongFields = errors.map { it.toInputField().toModifyAccountInputField() }
)

/**
 * Only NAME, POSTAL_CODE and BIRTHDAY are accepted. An "email" error from a modify call becomes
 * EMAIL and throws IllegalArgumentException, which aborts the whole mapping.
 */
fun InputFieldType.toModifyAccountInputField(): RegistryInputField.ModifyAccount = when (this) {
    InputFieldType.NAME -> RegistryInputField.ModifyAccount.Name
    InputFieldType.POSTAL_CODE -> RegistryInputField.ModifyAccount.PostalCode
    InputFieldType.BIRTHDAY -> RegistryInputField.ModifyAccount.Birthday
    else -> throw IllegalArgumentException("Unexpected field type: $this")
}
