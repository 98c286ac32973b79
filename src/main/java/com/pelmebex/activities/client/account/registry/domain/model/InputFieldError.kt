/*
 * Pairs an input field type with the validation error found for it, as one immutable value.
 */
package com.pelmebex.activities.client.account.registry.domain.model

import com.pelmebex.activities.client.account.registry.domain.core.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.core.ValidationError

data class InputFieldError(
    val inputFieldType: InputFieldType,
    val validationError: ValidationError
)
