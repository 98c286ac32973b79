package com.pelmebex.core.presentation

private class BoolVisibilityOperationsImpl(private val value: Boolean): BooleanVisibilityOperations {
    override val isVisible: Int
        get() = visibleIf { value }

    /**
     * Both properties derive from the one flag: isVisible shows and isGone hides when it is true.
     */
    override val isGone: Int
        get() = goneIf { value }

}
