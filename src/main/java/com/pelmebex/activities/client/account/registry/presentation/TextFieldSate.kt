/*
 * Holds a field's text and judges whether it is valid, hiding its error until focus is lost or
 * enableShowError runs; texts the server rejected keep failing afterwards.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation
import com.pelmebex.core.bindingadapter.TextDefinition

open class TextFieldSate(
    var text: String = "",
    private val mandatory: Boolean,
    private val validation: TextFieldValidation,
    private val errorMessage: TextDefinition
) {
    private var showErrorEnabled = false

    /**
     * This list is never cleared, so a rejected text stays invalid even if it is typed again
     * later.
     */
    private val invalidTextsFromServerSide = mutableListOf<String>()

    /**
     * Empty text is valid only for optional fields.
     */
    fun isValid() = if (text.isEmpty()) {
        !mandatory
    } else {
        validation.isValid(text) && !invalidTextsFromServerSide.contains(text)
    }

    fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) {
            enableShowError()
        }
    }

    fun enableShowError() {
        // An empty optional field never shows its error.
        showErrorEnabled = mandatory || text.isNotEmpty()
    }

    fun getErrorMessage(): TextDefinition? = if (isValid() || !showErrorEnabled) {
        null
    } else {
        errorMessage
    }

    fun invalidateTextFromServerSide() {
        invalidTextsFromServerSide.add(text)
    }
}
