/*
 * Deprecated phone field state that passes its mandatory flag and validation to PhoneFieldState
 * unchanged. When no error message is given, it uses the mobile-format resource text.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.PhoneFieldValidation
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldState
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

@Deprecated("Use MobileStateV2")
class MobileState(
    mandatory: Boolean,
    validation: PhoneFieldValidation,
    errorMessage: TextDefinition = Simple.ResourceText(R.string.form_mobile_format_errormessage)
) : PhoneFieldState(
    mandatory = mandatory,
    validation = validation,
    errorMessage = errorMessage
)
