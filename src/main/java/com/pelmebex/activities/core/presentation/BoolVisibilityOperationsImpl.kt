package com.pelmebex.activities.core.presentation

internal class BoolVisibilityOperationsImpl(
    private val value: Boolean
) : BooleanVisibilityOperations {
    /**
     * isVisible tests value itself, while isGone tests its negation.
     */
    override fun isVisible(): Int = visibleIf { value }

    override fun isGone(): Int = goneIf { !value }
}
