package com.pelmebex.activities.core.presentation

internal class InstanceVisibilityOperationsImpl<T> constructor(private val item: T): InstanceVisibilityOperations<T> {

    override fun visibleIfEq(value: T): Int = visibleIf(item) { it == value }

    override fun goneIfEq(value: T): Int = goneIf(item) { it == value }

    /**
     * contains uses equals. With no values it never matches.
     */
    override fun visibleIfEqToAny(vararg values: T): Int = visibleIf(item) { these -> values.contains(these) }

    override fun goneIfEqToAny(vararg values: T): Int = goneIf(item) { these -> values.contains(these) }
}
