/*
 * Runs an input field's own validator and turns its result into a ValidationState.
 */
@file:JvmName("FormFieldsKt")

package com.pelmebex.activities.client.account.registry.domain.core

import android.text.InputType
import com.pelmebex.activities.domain.Option

private const val INPUT_TYPE_DEFAULT = InputType.TYPE_CLASS_TEXT
private const val MAX_LENGTH_DEFAULT = 100

/**
 * If the validator returns Some, the error goes through parseValidationError, with the input, to
 * produce the Invalid text.
 */
internal fun <T> validateInputField(input: T, config: InputFieldConfig<T>) =
    when (val error = config.validate(input, config.mandatory)) {
        Option.None -> ValidationState.Valid
        is Option.Some ->
            ValidationState.Invalid(config.parseValidationError(error.value, input))
    }
