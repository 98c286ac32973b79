/*
 * Text-field state for the name input. Validation comes from the caller's NameValidation, while
 * the error message is always the fixed name-format resource, so callers cannot override it.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.NameValidation
import com.pelmebex.activities.form.TextFieldSate
import com.pelmebex.core.bindingadapter.Simple

class NameState(
    mandatory: Boolean,
    validation: NameValidation
) : TextFieldSate(
    mandatory = mandatory,
    validation = validation,
    errorMessage = Simple.ResourceText(R.string.form_name_format_errormessage)
)
