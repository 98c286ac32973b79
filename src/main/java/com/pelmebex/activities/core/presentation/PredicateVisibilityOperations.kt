/*
 * Declares Int visibility results chosen by a caller-supplied boolean predicate.
 */
package com.pelmebex.activities.core.presentation

interface PredicateVisibilityOperations {
    fun visibleWhen(predicate: () -> Boolean): Int
    fun goneWhen(predicate: () -> Boolean): Int
}
