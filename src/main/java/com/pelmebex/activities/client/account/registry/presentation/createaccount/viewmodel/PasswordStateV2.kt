/*
 * Password field state that passes the mandatory flag, validation and a caller-supplied String
 * error message to TextFieldSateV2.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.client.account.registry.domain.validator.impl.PasswordValidation
import com.pelmebex.activities.form.TextFieldSateV2

class PasswordStateV2(
    mandatory: Boolean,
    validation: PasswordValidation,
    errorMessage: String
) : TextFieldSateV2(
    mandatory = mandatory,
    validation = validation,
    errorMessage = errorMessage
)
