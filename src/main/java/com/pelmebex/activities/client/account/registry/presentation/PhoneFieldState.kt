/*
 * Holds one phone input's prefix, number and country and decides whether the input is valid and
 * whether its error should show. A blank prefix and number pass only when the field is optional.
 * Otherwise the injected validation must accept the input, and the server must not have rejected
 * that exact prefix and number pair. Errors stay hidden until focus leaves or enableShowError
 * runs.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.activities.client.account.registry.domain.validator.PhoneFieldValidation
import com.pelmebex.core.bindingadapter.TextDefinition

open class PhoneFieldState(
    var phone: String = "",
    var prefix: String = "",
    var isoCountry: String = "",
    private val mandatory: Boolean,
    private var validation: PhoneFieldValidation,
    private var errorMessage: TextDefinition,
) {

    private var showErrorEnabled: Boolean = false

    private val invalidPhonesFromServerSide = mutableListOf<Pair<String, String>>()

    fun isValid(): Boolean {
        return if (prefix.isEmpty() && phone.isEmpty()) {
            !mandatory
        } else {
            validation.isValid(prefix, phone, isoCountry) && !invalidPhonesFromServerSide.contains(Pair(prefix, phone))
        }
    }

    fun onFocusChange(hasFocus: Boolean) {
        if (!hasFocus) enableShowError()
    }

    fun enableShowError() {
        // An optional field that is left blank never turns errors on, so getErrorMessage keeps
        // returning null for it.
        showErrorEnabled = mandatory || (prefix.isNotEmpty() && phone.isNotEmpty())
    }

    fun getErrorMessage(): TextDefinition? {
        return if (!isValid() && showErrorEnabled) errorMessage else null
    }

    fun setErrorMessage(newErrorMessage: TextDefinition) {
        errorMessage = newErrorMessage
    }

    fun invalidatePhoneFromServerSide() {
        invalidPhonesFromServerSide.add(Pair(prefix, phone))
    }

}
