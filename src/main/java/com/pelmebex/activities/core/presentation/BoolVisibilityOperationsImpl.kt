package com.pelmebex.activities.core.presentation

private class BoolVisibilityOperationsImpl(
    private val value: Boolean
) : BooleanVisibilityOperations {
    /**
     * isVisible tests value itself, while isGone tests its negation.
     */
    override fun isVisible(): Int = visibleIf(this) { value }

    override fun isGone(): Int = goneIf(this) { !value }
}
