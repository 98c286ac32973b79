/*
 * Checks a name against the configured regular expression.
 */
package com.pelmebex.activities.client.account.registry.domain.validator.impl

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation

import java.util.regex.Pattern

class NameValidation(private val regex: String) : TextFieldValidation {

    override fun isValid(text: String): Boolean {
        // The whole text must match: with regex [A-Z]+, "ABc" fails.
        return Pattern.matches(regex, text)
    }
}
