/*
 * Scope whose dimensions are turned on and off through activate and deactivate.
 */
package com.pelmebex.core.analytic

sealed interface ManagedScope {

    fun activate()

    fun deactivate()
}
