package com.pelmebex.activities.core.navigator

/**
 * A result that a destination will deliver later, see [CoroutineResultsHandler.addResultProcessor].
 */
interface NavigationResult<T> {
    suspend fun awaitResult(): T
}
