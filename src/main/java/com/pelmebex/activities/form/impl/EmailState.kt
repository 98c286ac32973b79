/*
 * Email variant of TextFieldSate that fixes the error message to the email-format string resource,
 * leaving the mandatory flag and the validator to the caller.
 */
package com.pelmebex.activities.form.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.form.TextFieldSate
import com.pelmebex.core.bindingadapter.Simple

@Deprecated("Use EmailStateV2")
class EmailState(mandatory: Boolean, validation: EmailValidation) : TextFieldSate(
    mandatory = mandatory,
    validation = validation,
    errorMessage = Simple.ResourceText(R.string.form_email_format_errormessage)
)
