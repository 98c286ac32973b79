/*
 * Deprecated password field state that passes its mandatory flag and validation to TextFieldSate.
 * The error message is always the password-format resource text.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.PasswordValidation
import com.pelmebex.activities.form.TextFieldSate
import com.pelmebex.core.bindingadapter.Simple

@Deprecated("Use PasswordStateV2")
class PasswordState(mandatory: Boolean, validation: PasswordValidation) : TextFieldSate(
    mandatory = mandatory,
    validation = validation,
    errorMessage = Simple.ResourceText(R.string.form_password_format_errormessage)
)
