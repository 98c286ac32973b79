@file:JvmName("ErrorResponseKt")

package com.pelmebex.activities.client.account.registry.data.remote.model

import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType

/**
 * The when covers all six FieldResponse constants and has no else branch. Adding a constant to the
 * enum therefore fails compilation until it gets a mapping here.
 */
fun ErrorResponse.toInputField() = when (field) {
    ErrorResponse.FieldResponse.EMAIL -> InputFieldType.EMAIL
    ErrorResponse.FieldResponse.PASSWORD -> InputFieldType.PASSWORD
    ErrorResponse.FieldResponse.MOBILE -> InputFieldType.MOBILE
    ErrorResponse.FieldResponse.NAME -> InputFieldType.NAME
    ErrorResponse.FieldResponse.POSTAL_CODE -> InputFieldType.POSTAL_CODE
    ErrorResponse.FieldResponse.BIRTHDAY -> InputFieldType.BIRTHDAY
}
