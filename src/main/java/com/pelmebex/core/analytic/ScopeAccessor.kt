package com.pelmebex.core.analytic

/**
 * A typed handle that editHomeScope uses to reach a registered scope.
 */
sealed interface ScopeAccessor<T : ManagedScope> {

    fun editScope(editor: T.() -> Unit)

    /**
     * Checks whether the scope is still alive.
     */
    val isAvailable: Boolean
}
