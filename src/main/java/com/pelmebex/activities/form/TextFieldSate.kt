/*
 * Holds one form text field's value and decides when to show its error. isValid combines the
 * mandatory flag, the validator and texts the server rejected. The error stays hidden until
 * enableShowError runs, which happens when onFocusChange reports focus loss.
 */
package com.pelmebex.activities.form

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation
import com.pelmebex.core.bindingadapter.TextDefinition

@Deprecated("Use TextFieldSateV2")
open class TextFieldSate(
    var text: String = "",
    private val mandatory: Boolean,
    private val validation: TextFieldValidation,
    private val errorMessage: TextDefinition
) {

    private var showErrorEnabled = false
    /**
     * Texts added here stay invalid for the life of this object, even when the local validator
     * accepts them.
     */
    private val invalidTextsFromServerSide: MutableList<String> = mutableListOf()

    fun isValid(): Boolean {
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

    fun getErrorMessage(): TextDefinition? {
        return if (isValid() || !showErrorEnabled) null else errorMessage
    }

    fun invalidateTextFromServerSide() {
        invalidTextsFromServerSide.add(text)
    }
}
