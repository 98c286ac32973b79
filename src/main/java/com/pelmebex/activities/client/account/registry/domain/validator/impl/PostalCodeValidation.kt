/*
 * Checks a postal code against the configured regular expression.
 */
package com.pelmebex.activities.client.account.registry.domain.validator.impl

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation

import java.util.regex.Pattern

class PostalCodeValidation(private val regex: String) : TextFieldValidation {

    override fun isValid(text: String): Boolean {
        // The entire text must match, so an empty string passes only if the regex accepts empty
        // input.
        return Pattern.matches(regex, text)
    }
}
