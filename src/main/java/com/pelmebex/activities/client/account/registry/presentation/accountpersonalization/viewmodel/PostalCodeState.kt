/*
 * Text-field state for the postal code input. Its error message is a formatted resource string
 * filled with the caller's example value, so users see a sample of a well-formed code.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.PostalCodeValidation
import com.pelmebex.activities.form.TextFieldSate
import com.pelmebex.core.bindingadapter.Simple

class PostalCodeState constructor(
    mandatory: Boolean,
    validation: PostalCodeValidation,
    example: String
) : TextFieldSate(
    mandatory = mandatory,
    validation = validation,
    errorMessage = Simple.ResourceString(
        R.string.form_postcode_format_example_errormessage,
        example
    )
)
