/*
 * Applies the same phone field rules as PhoneFieldState, but carries the error as a plain String
 * instead of a TextDefinition.
 */
package com.pelmebex.activities.client.account.registry.presentation

import com.pelmebex.activities.client.account.registry.domain.validator.PhoneFieldValidation

open class PhoneFieldStateV2(
    var phone: String = "",
    var prefix: String = "",
    var isoCountry: String = "",
    private val mandatory: Boolean,
    private var validation: PhoneFieldValidation,
    private var errorMessage: String,
) {

    private var showErrorEnabled: Boolean = false

    /**
     * Rejected pairs are only added, never removed, so a number the server refused stays invalid
     * until the prefix or the phone changes.
     */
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
        showErrorEnabled = mandatory || (prefix.isNotEmpty() && phone.isNotEmpty())
    }

    fun getErrorMessage(): String? {
        // Example: a mandatory field with prefix "+34" and an empty phone has lost focus, so the
        // validation decides; if it rejects the input, errorMessage is returned.
        return if (!isValid() && showErrorEnabled) errorMessage else null
    }

    fun setErrorMessage(newErrorMessage: String) {
        errorMessage = newErrorMessage
    }

    fun invalidatePhoneFromServerSide() {
        invalidPhonesFromServerSide.add(Pair(prefix, phone))
    }

}
