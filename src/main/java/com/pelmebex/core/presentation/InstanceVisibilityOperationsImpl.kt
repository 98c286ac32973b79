/*
 * Tests the wrapped item with == against one value, or with membership among the vararg values,
 * and passes that test to visibleIf or goneIf.
 */
package com.pelmebex.core.presentation

internal class InstanceVisibilityOperationsImpl<T>(private val item: T) : InstanceVisibilityOperations<T> {
    override fun visibleIfEq(value: T): Int = item.visibleIf { it == value }
    override fun goneIfEq(value: T): Int = item.goneIf { it == value }
    override fun visibleIfEqToAny(vararg values: T): Int = item.visibleIf { it in values }
    override fun goneIfEqToAny(vararg values: T): Int = item.goneIf { it in values }
}
