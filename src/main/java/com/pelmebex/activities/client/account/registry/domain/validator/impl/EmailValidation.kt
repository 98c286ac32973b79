package com.pelmebex.activities.client.account.registry.domain.validator.impl

import com.pelmebex.activities.client.account.registry.domain.validator.TextFieldValidation

import java.util.regex.Pattern

class EmailValidation(private val regex: String) : TextFieldValidation {

    override fun isValid(text: String): Boolean {
        // The whole e-mail address must match the pattern.
        return Pattern.matches(regex, text)
    }
}
