/*
 * Same field logic as TextFieldSate, but the message is a plain String, and getErrorMessage
 * returns an empty string rather than null when no error should show.
 */
package com.pelmebex.activities.form

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation

open class TextFieldSateV2(
    var text: String = "",
    private val mandatory: Boolean,
    private val validation: TextFieldValidation,
    private val errorMessage: String
) {

    private var showErrorEnabled = false
    private val invalidTextsFromServerSide: MutableList<String> = mutableListOf()

    fun isValid(): Boolean {
        // An empty text passes only when the field is optional, so neither the validator nor the
        // server list ever sees empty input.
        if (text.isEmpty()) return !mandatory
        return validation.isValid(text) && !invalidTextsFromServerSide.contains(text)
    }

    fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            enableShowError()
        }
    }

    fun enableShowError() {
        showErrorEnabled = mandatory || text.isNotEmpty()
    }

    fun getErrorMessage(): String {
        return if (isValid() || !showErrorEnabled) "" else errorMessage
    }

    fun invalidateTextFromServerSide() {
        invalidTextsFromServerSide.add(text)
    }
}
