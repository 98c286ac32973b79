/*
 * Phone field state that passes the mandatory flag, validation and a plain String error message to
 * PhoneFieldStateV2; there is no default message.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel

import com.pelmebex.activities.client.account.registry.domain.validator.PhoneFieldValidation
import com.pelmebex.activities.client.account.registry.presentation.PhoneFieldStateV2

class MobileStateV2(
    mandatory: Boolean,
    validation: PhoneFieldValidation,
    errorMessage: String
) : PhoneFieldStateV2(
    mandatory = mandatory,
    validation = validation,
    errorMessage = errorMessage
)
