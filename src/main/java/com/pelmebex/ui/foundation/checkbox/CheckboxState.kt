/*
 * Checkbox states, where only Error carries data: an optional message that defaults to null.
 */
package com.pelmebex.ui.foundation.checkbox

sealed class CheckboxState {
    object Enabled : CheckboxState()

    object Disabled : CheckboxState()

    data class Error(
        val error: String? = null
    ) : CheckboxState()
}
