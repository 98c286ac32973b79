/*
 * Outcome of checking one input: either passing, or failing with a displayable error message.
 */
package com.pelmebex.activities.client.account.registry.domain.core

import com.pelmebex.core.bindingadapter.TextDefinition

internal sealed class ValidationState {
    object Valid : ValidationState()
    class Invalid(val errorMessage: TextDefinition) : ValidationState()
}
