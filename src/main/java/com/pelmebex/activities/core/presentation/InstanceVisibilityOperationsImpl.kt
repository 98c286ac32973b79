/*
 * Implements the instance checks by passing an equality or membership test on the wrapped item to
 * the visibleIf and goneIf helpers, which produce the Int result.
 */
package com.pelmebex.activities.core.presentation

internal class InstanceVisibilityOperationsImpl<T : Any> constructor(private val item: T): InstanceVisibilityOperations<T> {

    override fun visibleIfEq(value: T): Int = item.visibleIf { it == value }

    override fun goneIfEq(value: T): Int = item.goneIf { it == value }

    override fun visibleIfEqToAny(vararg values: T): Int = item.visibleIf { these -> values.contains(these) }

    override fun goneIfEqToAny(vararg values: T): Int = item.goneIf { these -> values.contains(these) }
}
