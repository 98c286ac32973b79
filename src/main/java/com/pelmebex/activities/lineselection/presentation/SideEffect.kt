/*
 * Closed set of outcomes the line selection screen reports to its activity.
 */
package com.pelmebex.activities.lineselection.presentation

sealed class SideEffect {
    object LineSelectionCancelled: SideEffect()
    object LineSelectionSuccess: SideEffect()
}
