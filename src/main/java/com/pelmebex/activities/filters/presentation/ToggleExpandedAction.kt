/*
 * Binds one list index to toggleExpanded as a no-argument handler.
 */
package com.pelmebex.activities.filters.presentation

internal class ToggleExpandedAction(
    private val toggleExpanded: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = toggleExpanded(index)
}
