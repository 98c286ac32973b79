/*
 * Checks a password against the configured regular expression.
 */
package com.pelmebex.activities.client.account.registry.domain.validator.impl

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation

import java.util.regex.Pattern

class PasswordValidation(private val regex: String) : TextFieldValidation {

    override fun isValid(text: String): Boolean {
        // Pattern.matches compiles the regex on each call and needs a full match, not a substring.
        return Pattern.matches(regex, text)
    }
}
