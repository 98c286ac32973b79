/*
 * Exposes whether a managed scope is available and lets callers edit it through a receiver lambda.
 */
package com.pelmebex.activities.core.analytic

interface ScopeAccessor<T: ManagedScope> {
    val isAvailable: Boolean
    fun editScope(editor: T.() -> Unit)
}
