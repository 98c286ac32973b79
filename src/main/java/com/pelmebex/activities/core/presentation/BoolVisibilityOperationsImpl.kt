package com.pelmebex.activities.core.presentation

internal class BoolVisibilityOperationsImpl(
    private val value: Boolean
) : BooleanVisibilityOperations {
    /**
     * isVisible and isGone both test value itself.
     */
    override fun isVisible(): Int = visibleIf { value }

    override fun isGone(): Int = goneIf { value }
}
