/*
 * Stateless singleton that passes each predicate unchanged to visibleIf or goneIf.
 */
package com.pelmebex.core.presentation

internal object PredicateVisibilityOperationsImpl : PredicateVisibilityOperations {
    override fun visibleWhen(predicate: () -> Boolean): Int = visibleIf { predicate() }
    override fun goneWhen(predicate: () -> Boolean): Int = goneIf { predicate() }
}
