/*
 * Implements visibleWhen and goneWhen by passing visibleIf and goneIf a lambda that invokes the
 * given predicate.
 */
package com.pelmebex.activities.core.presentation

internal object PredicateVisibilityOperationsImpl : PredicateVisibilityOperations {
    override fun visibleWhen(predicate: () -> Boolean) = visibleIf { predicate() }
    override fun goneWhen(predicate: () -> Boolean) = goneIf { predicate() }
}
