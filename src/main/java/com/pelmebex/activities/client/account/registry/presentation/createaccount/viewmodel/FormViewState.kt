/*
 * Copies field attributes and error messages into a TextFieldViewState's observable fields,
 * formatting each TextDefinition to a String through the shared TextFormatter. Both
 * setTextFieldErrorMessage overloads map an absent message to null, which clears the field's
 * error.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.client.account.registry.domain.core.InputFieldAttributes
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.activities.domain.Option

open class FormViewState(
    private val textFormatter: TextFormatter
) {

    fun setTextFieldAttributes(
        textFieldViewState: TextFieldViewState,
        inputFieldAttributes: InputFieldAttributes
    ) {
        textFieldViewState.inputType.set(inputFieldAttributes.inputType)
        textFieldViewState.maxLength.set(inputFieldAttributes.maxLength)
        // Label and labelInUse are always overwritten, while placeholder and helpMessage are set
        // only when present, so their earlier values survive a null.
        textFieldViewState.label.set(textFormatter.format(inputFieldAttributes.label).toString())
        textFieldViewState.labelInUse.set(textFormatter.format(inputFieldAttributes.labelInUse).toString())
        inputFieldAttributes.placeholder?.let {
            textFieldViewState.placeholder.set(textFormatter.format(it).toString())
        }
        inputFieldAttributes.helpMessage?.let {
            textFieldViewState.helpMessage.set(textFormatter.format(it).toString())
        }
    }

    /**
     * This overload sits alongside the nullable one, and both write the same observable field.
     */
    @Deprecated("Use setTextFieldErrorMessage(textFieldViewState: TextFieldViewState, errorMessage: TextDefinition?)")
    fun setTextFieldErrorMessage(
        textFieldViewState: TextFieldViewState,
        errorMessage: Option<TextDefinition>
    ) {
        textFieldViewState.errorMessage.set(
            when (errorMessage) {
                is Option.Some -> textFormatter.format(errorMessage.value).toString()
                Option.None -> null
            }
        )
    }

    fun setTextFieldErrorMessage(
        textFieldViewState: TextFieldViewState,
        errorMessage: TextDefinition?
    ) {
        textFieldViewState.errorMessage.set(
            errorMessage?.let {
                // The error is stored as a String, although the field accepts any CharSequence.
                textFormatter.format(errorMessage).toString()
            }
        )
    }
}
