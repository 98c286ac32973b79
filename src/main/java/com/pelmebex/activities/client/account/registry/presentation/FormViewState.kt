/*
 * Copies field attributes and error messages into the observable view states that the form binds
 * to, turning each TextDefinition into a String through the shared TextFormatter. Text and phone
 * fields get input type, length, labels and optional texts, while date fields get labels for each
 * part and optional help. Error setters take a nullable definition, so callers can clear an error
 * as well as show one.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.formatter.TextFormatter

open class FormViewState(private val textFormatter: TextFormatter) {

    /**
     * Label and labelInUse are always formatted, while placeholder and help are written only when
     * present.
     */
    fun setTextFieldAttributes(textFieldViewState: TextFieldViewState, textFieldAttributes: TextFieldAttributes) {
        textFieldViewState.inputType.set(textFieldAttributes.inputType)
        textFieldViewState.maxLength.set(textFieldAttributes.maxLength)
        textFieldViewState.label.set(textFormatter.format(textFieldAttributes.label).toString())
        textFieldViewState.labelInUse.set(textFormatter.format(textFieldAttributes.labelInUse).toString())
        // A null placeholder or help message leaves whatever the view state already held, so
        // applying attributes without them does not clear old text.
        textFieldAttributes.placeholder?.let {
            textFieldViewState.placeholder.set(textFormatter.format(it).toString())
        }
        textFieldAttributes.helpMessage?.let {
            textFieldViewState.helpMessage.set(textFormatter.format(it).toString())
        }

        textFieldViewState.isVisible.set(textFieldAttributes.isVisible)
    }

    /**
     * Same as the text field setter, except that visibility is not touched.
     */
    fun setPhoneFieldAttributes(phoneFieldViewState: PhoneFieldViewState, phoneFieldAttributes: PhoneFieldAttributes) {
        phoneFieldViewState.inputType.set(phoneFieldAttributes.inputType)
        phoneFieldViewState.maxLength.set(phoneFieldAttributes.maxLength)
        phoneFieldViewState.label.set(textFormatter.format(phoneFieldAttributes.label).toString())
        phoneFieldViewState.labelInUse.set(textFormatter.format(phoneFieldAttributes.labelInUse).toString())
        phoneFieldAttributes.placeholder?.let {
            phoneFieldViewState.placeholder.set(textFormatter.format(it).toString())
        }
        phoneFieldAttributes.helpMessage?.let {
            phoneFieldViewState.helpMessage.set(textFormatter.format(it).toString())
        }
    }

    /**
     * Sets the plain and in-use label of each of day, month and year, and leaves the chosen day,
     * month and year values alone.
     */
    fun setDateFieldAttributes(dateFieldViewState: DateFieldViewState, dateFieldAttributes: DateFieldAttributes) {
        dateFieldViewState.dayLabel.set(textFormatter.format(dateFieldAttributes.dayLabel).toString())
        dateFieldViewState.dayLabelInUse.set(textFormatter.format(dateFieldAttributes.dayLabelInUse).toString())
        dateFieldViewState.monthLabel.set(textFormatter.format(dateFieldAttributes.monthLabel).toString())
        dateFieldViewState.monthLabelInUse.set(textFormatter.format(dateFieldAttributes.monthLabelInUse).toString())
        dateFieldViewState.yearLabel.set(textFormatter.format(dateFieldAttributes.yearLabel).toString())
        dateFieldViewState.yearLabelInUse.set(textFormatter.format(dateFieldAttributes.yearLabelInUse).toString())

        dateFieldAttributes.helpMessage?.let {
            dateFieldViewState.helpMessage.set(textFormatter.format(it).toString())
        }
    }

    fun setTextFieldErrorMessage(textFieldViewState: TextFieldViewState, errorMessage: TextDefinition?) {
        // A null definition sets null and hides any error; otherwise the formatted text replaces
        // it.
        textFieldViewState.errorMessage.set(errorMessage?.let { textFormatter.format(errorMessage).toString() })
    }

    fun setPhoneFieldErrorMessage(phoneFieldViewState: PhoneFieldViewState, errorMessage: TextDefinition?) {
        phoneFieldViewState.errorMessage.set(errorMessage?.let { textFormatter.format(errorMessage).toString() })
    }

    fun setDateFieldErrorMessage(dateFieldViewState: DateFieldViewState, errorMessage: TextDefinition?) {
        dateFieldViewState.errorMessage.set(errorMessage?.let { textFormatter.format(errorMessage).toString() })
    }

}
