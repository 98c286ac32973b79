/*
 * Contract for turning a lazily evaluated condition into an Int.
 */
package com.pelmebex.core.presentation

interface PredicateVisibilityOperations {
    fun visibleWhen(predicate: () -> Boolean): Int
    fun goneWhen(predicate: () -> Boolean): Int
}
