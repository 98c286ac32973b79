package com.pelmebex.activities.client.account.registry.domain.core

import com.pelmebex.activities.client.account.registry.domain.model.PhoneModel
import com.pelmebex.activities.utils.isValidEmail
import com.pelmebex.activities.utils.isValidPassword
import com.pelmebex.activities.utils.isValidPhone

// The checks behind the registry form validations: a mandatory value must hold a non-blank
// character, the patterns are the app's own e-mail, password and per-country mobile rules.

internal fun mandatoryPredicate(input: String?): Boolean = !input.isNullOrBlank()

internal fun emailPatternPredicate(input: String): Boolean = isValidEmail(input)

internal fun passwordPatternPredicate(input: String): Boolean = isValidPassword(input)

internal fun mobilePatternPredicate(input: PhoneModel): Boolean = isValidPhone(input.value, input.isoCountry)
