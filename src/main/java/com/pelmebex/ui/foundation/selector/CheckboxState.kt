/*
 * Closed set of checkbox states; only Error carries an optional message.
 */
package com.pelmebex.ui.foundation.selector

sealed class CheckboxState {

    data object Enabled : CheckboxState()
    data object Disabled : CheckboxState()
    data class Error(val error: String? = null) : CheckboxState()
}
