/*
 * Validator lambdas for email, password and mobile fields, shaped to fit
 * InputFieldConfig.validate. Each one checks mandatory first and then the pattern, and returns
 * None when the input passes.
 */
@file:JvmName("InputFieldValidatorKt")

package com.pelmebex.activities.client.account.registry.domain.core

import com.pelmebex.activities.client.account.registry.domain.model.PhoneModel
import com.pelmebex.activities.domain.Option

val emailValidation: (String?, Boolean) -> Option<ValidationError> =  { input: String?, mandatory: Boolean ->
    when {
        // The mandatory check comes first, so a required field that fails mandatoryPredicate
        // reports Mandatory instead of Pattern.
        mandatory && !mandatoryPredicate(input) -> Option.Some(ValidationError.Mandatory)
        input != null && !emailPatternPredicate(input) -> Option.Some(ValidationError.Pattern)
        else -> Option.None
    }
}

val passwordValidation: (String?, Boolean) -> Option<ValidationError> = { input: String?, mandatory: Boolean ->
    when {
        // For an optional field, a null input is valid, but any non-null value is still
        // pattern-checked.
        mandatory && !mandatoryPredicate(input) -> Option.Some(ValidationError.Mandatory)
        input != null && !passwordPatternPredicate(input) -> Option.Some(ValidationError.Pattern)
        else -> Option.None
    }
}

val mobileValidation: (PhoneModel, Boolean) -> Option<ValidationError> = { input: PhoneModel, mandatory: Boolean ->
    when {
        mandatory && !mandatoryPredicate(input.value) -> Option.Some(ValidationError.Mandatory)
        // An empty mobile value skips the pattern check, so an optional empty number returns None.
        input.value.isNotEmpty() && !mobilePatternPredicate(input) -> Option.Some(ValidationError.Pattern)
        else -> Option.None
    }
}
