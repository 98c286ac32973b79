/*
 * Bundles a field's attributes and mandatory flag with its validator and its error-to-text
 * mapping.
 */
package com.pelmebex.activities.client.account.registry.domain.core

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.activities.domain.Option

class InputFieldConfig<T>(
    val attributes: InputFieldAttributes,
    val mandatory: Boolean,
    val validate: (T, Boolean) -> Option<ValidationError>,
    val parseValidationError: (ValidationError, T) -> TextDefinition
)
