package com.pelmebex.core.navigator

/**
 * A result that a destination will deliver later, see [CoroutineResultsHandler.addResultProcessor].
 */
interface NavigationResult<T> {
    /**
     * Suspends until the result for the registered token arrives.
     */
    suspend fun awaitResult(): T
}
