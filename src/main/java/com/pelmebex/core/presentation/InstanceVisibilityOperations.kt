/*
 * Contract for turning a comparison between a held item and given values into an Int.
 */
package com.pelmebex.core.presentation

interface InstanceVisibilityOperations<T> {
    fun visibleIfEq(value: T): Int
    fun goneIfEq(value: T): Int
    fun visibleIfEqToAny(vararg values: T): Int
    fun goneIfEqToAny(vararg values: T): Int
}
