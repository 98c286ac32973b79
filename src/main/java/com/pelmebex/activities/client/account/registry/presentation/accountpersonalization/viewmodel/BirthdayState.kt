/*
 * Date-field state for the birthday input, checked by a BirthdayValidation. The error text
 * defaults to the birthday format resource, but a caller may pass any other TextDefinition
 * instead.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.BirthdayValidation
import com.pelmebex.activities.client.account.registry.presentation.DateFieldState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

class BirthdayState constructor(
    mandatory: Boolean,
    validation: BirthdayValidation,
    errorMessage: TextDefinition =
        Simple.ResourceText(R.string.form_birthday_format_errormessage),
) : DateFieldState(
    mandatory,
    validation,
    errorMessage
)
