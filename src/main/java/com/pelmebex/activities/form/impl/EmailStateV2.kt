/*
 * Email variant of TextFieldSateV2 in which the caller passes in the error message text directly.
 */
package com.pelmebex.activities.form.impl

import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.form.TextFieldSateV2

class EmailStateV2(mandatory: Boolean, validation: EmailValidation, errorMessage: String)
    : TextFieldSateV2(
    mandatory = mandatory,
    validation = validation,
    errorMessage = errorMessage
)
