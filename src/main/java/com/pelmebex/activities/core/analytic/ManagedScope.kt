package com.pelmebex.activities.core.analytic

/**
 * Represents a managed [AnalyticScope], which can be activated and deactivated from its owner.
 */
interface ManagedScope {
    /**
     * Activates the current scope.
     */
    fun activate()

    /**
     * Deactivates the current scope.
     */
    fun deactivate()
}
